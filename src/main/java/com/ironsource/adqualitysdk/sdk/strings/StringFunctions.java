/*
 * Static helpers that read positional arguments from a list and pass them to ViewUtils. They find
 * a WebView under an activity, check whether a view is visible on screen, find a child view of a
 * given class and get an activity's content view.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class StringFunctions extends ArgumentBase {

    public static WebView createWebView(final List<Object> args) {
        final Activity context = getArg(args, 0, Activity.class);
        int depth = -1;
        String baseUrl = null;
        List<String> whitelist = new ArrayList<>();
        // The optional arguments are nested, so a later one is read only when all earlier ones
        // exist; [activity, 3] gives depth 3, a null baseUrl and an empty whitelist, and
        // [activity] keeps depth -1.
        if (args.size() > 1) {
            depth = getArg(args, 1, Integer.class);
            if (args.size() > 2) {
                baseUrl = getArg(args, 2, String.class);
                if (args.size() > 3) {
                    whitelist = getArg(args, 3, List.class);
                }
            }
        }
        return ViewUtils.findFirstView(context, WebView.class, depth, whitelist, baseUrl);
    }
    
    public static boolean isViewShown(final List<Object> args) {
        final View view = getArg(args, 0, View.class);
        return ViewUtils.isVisibleOnScreen(view);
    }

    public static <E extends View> E findView(final List<Object> args) {
        final View rootView = getArg(args, 0, View.class);
        final Class<E> viewClass = getArg(args, 1, Class.class);
        // All three positions are required, and position 2 is unboxed to a boolean.
        final boolean deep = getArg(args, 2, Boolean.class);
        return ViewUtils.findFirstChildView(rootView, viewClass, deep);
    }
    
    public static View getRootView(final List<Object> args) {
        final Activity activity = getArg(args, 0, Activity.class);
        return ViewUtils.getContentView(activity);
    }

}
