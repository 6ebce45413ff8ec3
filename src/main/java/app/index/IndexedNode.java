/*
 * Contract for an indexed node store: it exposes a Key, a Snapshot and a loaded flag, and returns
 * a Result from insert, merge and update calls.
 */
package app.index;

import app.notify.Snapshot;
import app.santa.wrapper.DispatchWrapper;

import realtime.Codec;

import nodes.Key;
import nodes.NodeList;
import database.Path;
import nodes.Result;

public interface IndexedNode {

    Key getIndex();

    Snapshot getStore();

    boolean isLoaded();
    Result insert(Result result, NodeList nodeList);

    Result mergeEntries(Result result, Result result2, DispatchWrapper offers);


    Result update(Result result, Path path, NodeList nodeList, Codec codec, Merger mergers, DispatchWrapper offerDispatch);
}
