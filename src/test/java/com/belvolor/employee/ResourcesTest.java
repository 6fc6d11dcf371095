/*
 * Checks the generated R ids against the resources they resolve to at runtime: type and entry
 * names, string and integer values, theme colours and raw files.
 */
package com.belvolor.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    // Each nested class of R is one resource type, e.g. R.string, so its simple name must equal
    // the type name returned for every id it holds.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Resource names may contain dots, which Java field names cannot, so dots become
        // underscores before comparing; Theme.App.SplashScreen matches Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void nameAndDevServerAddress() {
    assertEquals("employee", res.getString(R.string.app_name));
    assertEquals("localhost:8081", res.getString(R.string.react_native_dev_server_ip)
        + ":" + res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void themesResolveTheirColours() {
    Resources.Theme theme = res.newTheme();
    // getResourceId returns the fallback 0 when the attribute is unset or not a reference, so a
    // colour written inline would fail this check.
    assertEquals(R.color.colorPrimary, theme.obtainStyledAttributes(
        R.style.AppTheme, new int[] {android.R.attr.colorPrimary}).getResourceId(0, 0));
    assertEquals(R.color.splashscreen_background, theme.obtainStyledAttributes(
        R.style.Theme_App_SplashScreen, new int[] {android.R.attr.windowSplashScreenBackground})
        .getResourceId(0, 0));
  }

  @Test
  public void rawFilesOpenByTheirIds() throws Exception {
    assertTrue(new String(res.openRawResource(R.raw.keep).readAllBytes()).contains("@raw/"));
    // Opening and closing the stream is enough; an unknown id would throw
    // Resources.NotFoundException.
    res.openRawResource(
        R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial).close();
  }
}
