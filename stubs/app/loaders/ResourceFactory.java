// Stand-in for Glide's private DirectResourceLoader.ResourceOpener interface (not public in the served Glide).
package app.loaders;

import android.content.res.Resources;

public interface ResourceFactory {
    Class getResourceClass();

    Object createResource(int id, Resources.Theme theme, Resources resources);

    void releaseResource(Object resource);
}
