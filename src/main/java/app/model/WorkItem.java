package app.model;

import android.net.Uri;

/** One saved drawing in My Work. */
public class WorkItem {
    /**
     * Location of the saved drawing's image, assigned after construction.
     */
    public Uri uri;
}
