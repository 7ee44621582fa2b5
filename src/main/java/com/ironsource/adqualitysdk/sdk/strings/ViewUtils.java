/*
 * Searches an activity's view hierarchy for views of a given class. findFirstView and collectViews
 * feed collectViewsInActivity, which may try one view id and its subtree first, then climbs from
 * the content view to the topmost ViewGroup and walks everything below it depth-first through
 * collectChildViewsFiltered, with matchesView applying the class, id, excluded-name and
 * package-prefix filters. Matches are appended to a caller-supplied list. Other helpers find a
 * view's root and host activity and test visibility through one shared static Rect.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {
    private static Rect scratchRect = new Rect();

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * ignoredViewId is passed as the preferred id, so that view and its subtree are searched first
     * rather than skipped; returns the first match or null.
     */
    public static <E extends View> E findFirstView(Activity activity, Class<E> wantedClass, int ignoredViewId, List<String> ignoredClassesNames, String supportedPackage) {
        List<E> result = new ArrayList<>();
        collectViewsInActivity(activity, wantedClass, ignoredViewId, supportedPackage, true, false, null, ignoredClassesNames, result);
        if (result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    /**
     * Uses no preferred id or package filter and collects every match, not only the first.
     */
    public static <E extends View> void collectViews(Activity activity, Class<E> wantedClass, boolean allowSuperclass, List<Integer> ignoredViewsIds, List<String> ignoredClassesNames, List<E> result) {
        collectViewsInActivity(activity, wantedClass, -1, null, false, allowSuperclass, ignoredViewsIds, ignoredClassesNames, result);
    }

    public static <E extends View> void collectViewsInActivity(Activity activity, Class<E> wantedClass, int preferredViewId, String supportedPackage, boolean stopOnFirst, boolean allowSuperclass, List<Integer> ignoredViewsIds, List<String> ignoredClassesNames, List<E> result) {
        if (preferredViewId != -1) {
            View preferredView = activity.findViewById(preferredViewId);
            // The preferred view is tested against the class only, not the id, name or package
            // filters in matchesView.
            if (wantedClass.isInstance(preferredView)) {
                result.add((E) preferredView);
                if (stopOnFirst) {
                    return;
                }
            }
            // A missing preferred view is null, which is not a ViewGroup, so this adds nothing.
            collectChildViewsFiltered(preferredView, wantedClass, supportedPackage, stopOnFirst, allowSuperclass, ignoredViewsIds, ignoredClassesNames, result);
            if (result.size() > 0 && stopOnFirst) {
                return;
            }
        }
        View contentView = activity.findViewById(android.R.id.content);
        if (contentView != null) {
            collectViewsFromRoot(contentView, wantedClass, supportedPackage, stopOnFirst, allowSuperclass, ignoredViewsIds, ignoredClassesNames, result);
        }
    }

    /**
     * Climbs while the parent is a ViewGroup, so the search covers the whole window tree, not only
     * the content view's subtree.
     */
    private static <E extends View> void collectViewsFromRoot(View inView, Class<E> wantedClass, String supportedPackage, boolean stopOnFirst, boolean allowSuperclass, List<Integer> ignoredViewsIds, List<String> ignoredClassesNames, List<E> result) {
        View rootView = inView;
        while (rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
            rootView = (View) rootView.getParent();
        }
        collectChildViewsFiltered(rootView, wantedClass, supportedPackage, stopOnFirst, allowSuperclass, ignoredViewsIds, ignoredClassesNames, result);
    }

    /**
     * Only descendants are tested, never parent itself; returns null when none matches.
     */
    public static <E extends View> E findFirstChildView(View parent, Class<E> wantedClass, boolean allowSuperclass) {
        List<E> result = new ArrayList<>();
        collectChildViews(parent, wantedClass, true, allowSuperclass, null, null, result);
        if (!result.isEmpty()) {
            return result.get(0);
        }
        return null;
    }

    public static <E extends View> void collectChildViews(View parent, Class<E> wantedClass, boolean stopOnFirst, boolean allowSuperclass, List<Integer> ignoredViewsIds, List<String> ignoredClassesNames, List<E> result) {
        collectChildViewsFiltered(parent, wantedClass, null, stopOnFirst, allowSuperclass, ignoredViewsIds, ignoredClassesNames, result);
    }

    /**
     * Visits children depth-first in child order. A match is added, and its own subtree is
     * searched only when allowSuperclass is true; a non-match is always descended into. With
     * stopOnFirst the first match ends the call, and the size check after each recursion passes
     * that stop up through every ancestor level.
     */
    public static <E extends View> void collectChildViewsFiltered(View parent, Class<E> wantedClass, String supportedPackage, boolean stopOnFirst, boolean allowSuperclass, List<Integer> ignoredViewsIds, List<String> ignoredClassesNames, List<E> result) {
        if (parent instanceof ViewGroup) {
            ViewGroup parentGroup = (ViewGroup) parent;
            for (int i = 0; i < parentGroup.getChildCount(); i++) {
                View child = parentGroup.getChildAt(i);
                if (matchesView(child, wantedClass, supportedPackage, ignoredViewsIds, ignoredClassesNames)) {
                    result.add((E) child);
                    if (stopOnFirst) {
                        return;
                    }
                    if (allowSuperclass) {
                        collectChildViewsFiltered(child, wantedClass, supportedPackage, stopOnFirst, allowSuperclass, ignoredViewsIds, ignoredClassesNames, result);
                    }
                } else {
                    collectChildViewsFiltered(child, wantedClass, supportedPackage, stopOnFirst, allowSuperclass, ignoredViewsIds, ignoredClassesNames, result);
                    if (result != null && result.size() > 0 && stopOnFirst) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * ignoredViewsIds works as an allow-list: null or empty accepts any id, otherwise the view's
     * id must be listed. ignoredClassesNames rejects exact runtime class names, not subclasses.
     * supportedPackage, when set, must prefix the runtime class name.
     */
    public static <E extends View> boolean matchesView(View view, Class<E> wantedClass, String supportedPackage, List<Integer> ignoredViewsIds, List<String> ignoredClassesNames) {
        return wantedClass.isInstance(view) && (isEmptyList(ignoredViewsIds) || ignoredViewsIds.contains(view.getId())) && !isExcluded(ignoredClassesNames, view) && (supportedPackage == null || view.getClass().getName().startsWith(supportedPackage));
    }

    private static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    private static boolean isExcluded(List<String> ignoredClassesNames, View view) {
        return ignoredClassesNames != null && ignoredClassesNames.contains(view.getClass().getName());
    }

    /**
     * Returns view itself when it has no View parent; view must not be null.
     */
    public static View getRootView(View view) {
        View root;
        for (root = view; root.getParent() instanceof View; root = (View) root.getParent()) {
        }
        return root;
    }

    /**
     * Climbs to the view with id 16908290 or to the last View ancestor, then unwraps its context
     * chain, since a view's context may be a ContextWrapper around the Activity. Failing that, it
     * checks the context of the content view found in the original view's subtree. Returns null
     * for a null view or when no Activity is found.
     */
    public static Activity getHostActivity(View view) {
        if (view != null) {
            View root = view;
            while (root.getId() != 16908290 && (root.getParent() instanceof View)) {
                root = (View) root.getParent();
            }
            for (Context context = root.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
            }
            if (view != null) {
                View contentView = view.findViewById(android.R.id.content);
                if (contentView != null && (contentView.getContext() instanceof Activity)) {
                    return (Activity) contentView.getContext();
                }
            }
        }
        return null;
    }

    /**
     * Returns getGlobalVisibleRect's answer: true when some part of the view is visible, clipped
     * to the window; scratchRect then holds that visible area.
     */
    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(scratchRect);
        return view.getGlobalVisibleRect(scratchRect);
    }
}
