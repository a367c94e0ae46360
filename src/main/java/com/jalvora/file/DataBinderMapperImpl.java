/*
 * Turns a layout resource ID plus its inflated root view into the matching generated binding
 * object for androidx data binding. A resource ID is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 22. The root view's tag is then compared
 * with the expected "layout/<name>_0" string before that layout's BindingImpl is built.
 * getLayoutId goes the other way, from such a tag string to the resource ID, through
 * InnerLayoutIdLookup, and convertBrIdToString maps a small BR index to a property name. The
 * lookup tables are static, filled once in static initializers and only read afterwards.
 */
package com.jalvora.file;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cswxj.hlcslgj.R;
import com.jalvora.file.databinding.ActivityAdmAppBindingImpl;
import com.jalvora.file.databinding.ActivityBitmapFormatConversionBindingImpl;
import com.jalvora.file.databinding.ActivityBitmapShowBindingImpl;
import com.jalvora.file.databinding.ActivityFileListBindingImpl;
import com.jalvora.file.databinding.ActivityLauncherBindingImpl;
import com.jalvora.file.databinding.ActivityMainBindingImpl;
import com.jalvora.file.databinding.ActivityPasswordInputBindingImpl;
import com.jalvora.file.databinding.ActivityPasswordResetBindingImpl;
import com.jalvora.file.databinding.ActivityPasswordSetBindingImpl;
import com.jalvora.file.databinding.ActivityPrivateSpaceBindingImpl;
import com.jalvora.file.databinding.ActivitySeListBindingImpl;
import com.jalvora.file.databinding.FraMain01BindingImpl;
import com.jalvora.file.databinding.FraMain02BindingImpl;
import com.jalvora.file.databinding.FraMain03BindingImpl;
import com.jalvora.file.databinding.FraMainMyBindingImpl;
import com.jalvora.file.databinding.FraPrivateSpaceBindingImpl;
import com.jalvora.file.databinding.VbaActivityAudioListBindingImpl;
import com.jalvora.file.databinding.VbaActivityTransformationBindingImpl;
import com.jalvora.file.databinding.VbaDialogWaveLoadingBindingImpl;
import com.jalvora.file.databinding.VbstActivityAdmImageBindingImpl;
import com.jalvora.file.databinding.VbvActivityFormat2BindingImpl;
import com.jalvora.file.databinding.VbvVideoProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes, one per layout, used only as switch keys in getDataBinder. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, so 0 is kept to mean the layout is not
   * handled here; a new layout takes the next free number, here 23.
   */
  private static final int LAYOUT_ACTIVITYADMAPP = 1;

  private static final int LAYOUT_ACTIVITYBITMAPFORMATCONVERSION = 2;

  private static final int LAYOUT_ACTIVITYBITMAPSHOW = 3;

  private static final int LAYOUT_ACTIVITYFILELIST = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPASSWORDINPUT = 7;

  private static final int LAYOUT_ACTIVITYPASSWORDRESET = 8;

  private static final int LAYOUT_ACTIVITYPASSWORDSET = 9;

  private static final int LAYOUT_ACTIVITYPRIVATESPACE = 10;

  private static final int LAYOUT_ACTIVITYSELIST = 11;

  private static final int LAYOUT_FRAMAIN01 = 12;

  private static final int LAYOUT_FRAMAIN02 = 13;

  private static final int LAYOUT_FRAMAIN03 = 14;

  private static final int LAYOUT_FRAMAINMY = 15;

  private static final int LAYOUT_FRAPRIVATESPACE = 16;

  private static final int LAYOUT_VBAACTIVITYAUDIOLIST = 17;

  private static final int LAYOUT_VBAACTIVITYTRANSFORMATION = 18;

  private static final int LAYOUT_VBADIALOGWAVELOADING = 19;

  private static final int LAYOUT_VBSTACTIVITYADMIMAGE = 20;

  private static final int LAYOUT_VBVACTIVITYFORMAT2 = 21;

  private static final int LAYOUT_VBVVIDEOPROGRESS = 22;

  /**
   * Resource ID to local index, sized for the 22 entries put below; both getDataBinder overloads
   * read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Every layout appears in four places that must agree: a constant above, a put here, a switch
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup. Leaving out any of the last
    // three makes that layout come back as null or 0 from the lookups instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adm_app, LAYOUT_ACTIVITYADMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bitmap_format_conversion, LAYOUT_ACTIVITYBITMAPFORMATCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bitmap_show, LAYOUT_ACTIVITYBITMAPSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_list, LAYOUT_ACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_input, LAYOUT_ACTIVITYPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_reset, LAYOUT_ACTIVITYPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_set, LAYOUT_ACTIVITYPASSWORDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_space, LAYOUT_ACTIVITYPRIVATESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_se_list, LAYOUT_ACTIVITYSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_private_space, LAYOUT_FRAPRIVATESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_audio_list, LAYOUT_VBAACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_transformation, LAYOUT_VBAACTIVITYTRANSFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_dialog_wave_loading, LAYOUT_VBADIALOGWAVELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_adm_image, LAYOUT_VBSTACTIVITYADMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_format_2, LAYOUT_VBVACTIVITYFORMAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_video_progress, LAYOUT_VBVVIDEOPROGRESS);
  }

  /**
   * Returns a fresh list on each call, holding one new instance of each of four mappers from other
   * packages, with the base adapters mapper first; the initial capacity of 4 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.welnovel.filetransmission.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout after three checks: known layout, non-null tag,
   * and a tag equal to the layout's expected string. For example, R.layout.fra_main_02 maps to
   * index 13, and a root tagged "layout/fra_main_02_0" yields a new FraMain02BindingImpl. A root
   * tagged "layout/fra_main_03_0" instead throws IllegalArgumentException naming fra_main_02. The
   * component is passed to the binding constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An ID that was never put in the table reads back as 0 here, skips the tag checks and falls
    // through to the final null.
    if(localizedLayoutId > 0) {
      // The tag is only read for known layouts, so an untagged view of an unmapped layout still
      // gets null rather than this exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMAPP: {
          // The literal is the receiver of equals, so a tag that is not a String, or another
          // layout's tag, fails the check and reaches the throw below instead of causing a
          // ClassCastException.
          if ("layout/activity_adm_app_0".equals(tag)) {
            return new ActivityAdmAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adm_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBITMAPFORMATCONVERSION: {
          if ("layout/activity_bitmap_format_conversion_0".equals(tag)) {
            return new ActivityBitmapFormatConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bitmap_format_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBITMAPSHOW: {
          if ("layout/activity_bitmap_show_0".equals(tag)) {
            return new ActivityBitmapShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bitmap_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILELIST: {
          if ("layout/activity_file_list_0".equals(tag)) {
            return new ActivityFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDINPUT: {
          if ("layout/activity_password_input_0".equals(tag)) {
            return new ActivityPasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDRESET: {
          if ("layout/activity_password_reset_0".equals(tag)) {
            return new ActivityPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSET: {
          if ("layout/activity_password_set_0".equals(tag)) {
            return new ActivityPasswordSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATESPACE: {
          if ("layout/activity_private_space_0".equals(tag)) {
            return new ActivityPrivateSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELIST: {
          if ("layout/activity_se_list_0".equals(tag)) {
            return new ActivitySeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_se_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAPRIVATESPACE: {
          if ("layout/fra_private_space_0".equals(tag)) {
            return new FraPrivateSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_private_space is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYAUDIOLIST: {
          if ("layout/vba_activity_audio_list_0".equals(tag)) {
            return new VbaActivityAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VBAACTIVITYTRANSFORMATION: {
          if ("layout/vba_activity_transformation_0".equals(tag)) {
            return new VbaActivityTransformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_activity_transformation is invalid. Received: " + tag);
        }
        case  LAYOUT_VBADIALOGWAVELOADING: {
          if ("layout/vba_dialog_wave_loading_0".equals(tag)) {
            return new VbaDialogWaveLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vba_dialog_wave_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYADMIMAGE: {
          if ("layout/vbst_activity_adm_image_0".equals(tag)) {
            return new VbstActivityAdmImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_adm_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYFORMAT2: {
          if ("layout/vbv_activity_format_2_0".equals(tag)) {
            return new VbvActivityFormat2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_format_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVVIDEOPROGRESS: {
          if ("layout/vbv_video_progress_0".equals(tag)) {
            return new VbvVideoProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_video_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for IDs missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known index has a
    // case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null at once. For a known layout it only
   * requires the first view to carry a tag, and no case here builds a binding, so the result is
   * null whenever the method does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/activity_launcher_0" returns
   * R.layout.activity_launcher. A null tag, or one not in the table such as
   * "layout/activity_launcher_1", returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because auto-unboxing the null returned for a missing
    // key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR property index: 1 gives "OnClickListener" and 2 gives "onClickListener". Any
   * index outside 0 to 2 gives null, the SparseArray.get default, and that value is returned as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class, so its table is filled only when the JVM first initializes InnerBrLookup,
   * on the first convertBrIdToString call, rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0 maps to "_all". The two listener names differ only in the case of their first
      // letter, so they are separate keys.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Tag string to resource ID, also filled lazily, on the first getLayoutId call. Its keys are the
   * same literals getDataBinder compares against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string checked for that
      // layout in getDataBinder.
      sKeys.put("layout/activity_adm_app_0", R.layout.activity_adm_app);
      sKeys.put("layout/activity_bitmap_format_conversion_0", R.layout.activity_bitmap_format_conversion);
      sKeys.put("layout/activity_bitmap_show_0", R.layout.activity_bitmap_show);
      sKeys.put("layout/activity_file_list_0", R.layout.activity_file_list);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_password_input_0", R.layout.activity_password_input);
      sKeys.put("layout/activity_password_reset_0", R.layout.activity_password_reset);
      sKeys.put("layout/activity_password_set_0", R.layout.activity_password_set);
      sKeys.put("layout/activity_private_space_0", R.layout.activity_private_space);
      sKeys.put("layout/activity_se_list_0", R.layout.activity_se_list);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_private_space_0", R.layout.fra_private_space);
      sKeys.put("layout/vba_activity_audio_list_0", R.layout.vba_activity_audio_list);
      sKeys.put("layout/vba_activity_transformation_0", R.layout.vba_activity_transformation);
      sKeys.put("layout/vba_dialog_wave_loading_0", R.layout.vba_dialog_wave_loading);
      sKeys.put("layout/vbst_activity_adm_image_0", R.layout.vbst_activity_adm_image);
      sKeys.put("layout/vbv_activity_format_2_0", R.layout.vbv_activity_format_2);
      sKeys.put("layout/vbv_video_progress_0", R.layout.vbv_video_progress);
    }
  }
}
