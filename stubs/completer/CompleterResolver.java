// Stand-in for androidx CallbackToFutureAdapter.Resolver, typed on the completer.Completer stand-in.
package completer;

public interface CompleterResolver {
    Object attachCompleter(Completer completer) throws Exception;
}
