/*
 * Lists the source directory of binding classes and loads each class by its file name. It calls
 * each class's static inflate by reflection with a fresh FrameLayout parent and collects every
 * failure before asserting, so one run names all broken bindings.
 */
package coop.nisc.android.core.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import coop.nisc.android.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inflates every binding class through its own inflate() under the app theme. A binding whose
 * layout lacks one of its views, or holds it as another type, fails in bind(); the test names each.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory, so the test must run from the module
        // root; if the directory is missing, list() returns null and the sort throws.
        String[] files = new File("src/main/java/coop/nisc/android/core/databinding").list();
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : files) {
            // Each file name must contain a dot or substring throws; cutting off the extension
            // gives the class name.
            String name = file.substring(0, file.lastIndexOf('.'));
            Class<?> binding = Class.forName("coop.nisc.android.core.databinding." + name);
            ViewGroup parent = new FrameLayout(inflater.getContext());
            try {
                Object result;
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class,
                            ViewGroup.class, boolean.class);
                    result = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    result = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                if (result == null) {
                    failures.add(name + ": inflate returned null");
                }
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        assertTrue("bindings whose layout doesn't fit:\n" + String.join("\n", failures),
                failures.isEmpty());
        // A null result still counts as inflated, so this floor checks that the listing found
        // enough classes, not that each one returned a binding.
        assertTrue("no binding found", inflated >= 293);
    }
}
