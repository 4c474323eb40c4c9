package com.ralsatec.official.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Finds the SDK's resources at run time. getResId maps an id of this build's R to the id that the
 * running package gives the same name; the other methods look a resource up by its name.
 */
public final class ResourceUtils {

    /**
     * Returns the id that the context's package holds under the same type and name, or the id
     * itself when no resource carries it.
     */
    public static int getResId(Context context, int id) {
        try {
            Resources res = context.getResources();
            int found = res.getIdentifier(res.getResourceEntryName(id), res.getResourceTypeName(id),
                    context.getPackageName());
            return found != 0 ? found : id;
        } catch (Resources.NotFoundException e) {
            return id;
        }
    }

    /**
     * Returns 0 when the package has no such resource.
     */
    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static String getString(Context context, String name) {
        return context.getString(getStringId(context, name));
    }

    public static int getColor(Context context, String name) {
        return context.getColor(getColorId(context, name));
    }
}
