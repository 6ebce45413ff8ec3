/*
 * Loads Drawables by resource id and also acts as a Glide ModelLoaderFactory. Its build method
 * returns a ResourceFetcher bound to the stored context and to this object as the resource source.
 * The one-argument constructor stores the application context, so an Activity passed in is not
 * kept alive.
 */
package app.events;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.google.android.gms.common.internal.Preconditions;
import app.drawables.DrawableLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import app.loaders.ResourceFactory;
import app.loaders.ResourceFetcher;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ResourceDrawableLoader implements ResourceFactory, ModelLoaderFactory {
    public final Context appContext;

    /**
     * Throws if the context is null, or if it has no application context.
     */
    public ResourceDrawableLoader(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }

    @Override
    public final Class getResourceClass() {
        return Drawable.class;
    }

    @Override
    public final Object createResource(int id, Resources.Theme theme, Resources resources) {
        Context context = this.appContext;
        return DrawableLoader.loadDrawable(context, context, id, theme);
    }

    /**
     * Nothing is held per resource, so there is nothing to release.
     */
    @Override
    public final void releaseResource(Object resource) {
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory options) {
        return new ResourceFetcher(this.appContext, this);
    }

    /**
     * No state is created by build, so teardown has nothing to undo.
     */
    @Override
    public final void teardown() {
    }

    // Keeps the given context as it is, without switching to the application context.
    public ResourceDrawableLoader(Context context, boolean z) {
        this.appContext = context;
    }
}
