// Stand-in for Glide's DirectResourceLoader (its constructor is package-private in the served Glide).
package app.loaders;

import android.content.Context;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class ResourceFetcher implements ModelLoader<Integer, Object> {
    public final Context context;
    public final ResourceFactory factory;

    public ResourceFetcher(Context context, ResourceFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    @Override
    public LoadData<Object> buildLoadData(Integer model, int width, int height, Options options) {
        // Null in this stub; Glide's DirectResourceLoader builds a data fetcher.
        return null;
    }

    @Override
    public boolean handles(Integer model) {
        return false;
    }
}
