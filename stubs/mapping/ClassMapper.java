// Stand-in for a Firebase Realtime Database internal CustomClassMapper (not served).
package mapping;

import com.google.gson.Gson;

public final class ClassMapper {
    // Maps a plain value tree (maps, lists, primitives) onto a bean class.
    public static Object convert(Object value, Class cls) {
        if (value == null) {
            return null;
        }
        // Gson does the mapping, so Firebase annotations such as @PropertyName and @Exclude are
        // ignored.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(value), cls);
    }
}
