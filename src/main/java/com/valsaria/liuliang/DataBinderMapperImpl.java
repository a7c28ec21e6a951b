/*
 * Resolves an inflated layout to its binding class in two directions: getDataBinder turns an
 * R.layout id plus the inflated root into a new *BindingImpl, and getLayoutId turns a root tag
 * string back into the R.layout id. Both rest on static tables. INTERNAL_LAYOUT_ID_LOOKUP maps
 * resource ids to the small local ids that the switch dispatches on, InnerLayoutIdLookup maps tags
 * to resource ids, and InnerBrLookup maps BR ids to variable names. The tag strings in the switch
 * and in InnerLayoutIdLookup must stay identical. A new layout needs a constant, a put in each
 * layout table and a switch case.
 */
package com.valsaria.liuliang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.liuliang.databinding.DialogCommonEditBindingImpl;
import com.valsaria.liuliang.databinding.DialogCommonForceBindingImpl;
import com.valsaria.liuliang.databinding.DialogDownloadBindingImpl;
import com.valsaria.liuliang.databinding.DialogShareBindingImpl;
import com.valsaria.liuliang.databinding.FragmentDataStatisticsBindingImpl;
import com.valsaria.liuliang.databinding.FragmentDataStatisticsMonthBindingImpl;
import com.valsaria.liuliang.databinding.FragmentDataStatisticsWeekBindingImpl;
import com.valsaria.liuliang.databinding.FragmentDataStatisticsYearBindingImpl;
import com.valsaria.liuliang.databinding.FragmentDataUseHistoryBindingImpl;
import com.valsaria.liuliang.databinding.FragmentFlowSetBindingImpl;
import com.valsaria.liuliang.databinding.FragmentHomeHeadTabBindingImpl;
import com.valsaria.liuliang.databinding.FragmentMineBindingImpl;
import com.valsaria.liuliang.databinding.FragmentNetworkSpeedBindingImpl;
import com.valsaria.liuliang.databinding.FragmentSquareBindingImpl;
import com.valsaria.liuliang.databinding.FragmentTabHomeBindingImpl;
import com.valsaria.liuliang.databinding.FragmentTimeDurationBindingImpl;
import com.valsaria.liuliang.databinding.FragmentTimesBindingImpl;
import com.valsaria.liuliang.databinding.FragmentTimesStatisticsDayBindingImpl;
import com.valsaria.liuliang.databinding.FragmentTimesStatisticsWeekBindingImpl;
import com.valsaria.liuliang.databinding.FragmentWifiInfoBindingImpl;
import com.valsaria.liuliang.databinding.ItemDurationBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each of the app's binding layouts to its *BindingImpl; the layout root must carry the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 21 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as an unknown layout. A new constant must therefore be
   * positive and unique, or two layouts would land on the same switch case.
   */
  private static final int LAYOUT_DIALOGCOMMONEDIT = 1;

  private static final int LAYOUT_DIALOGCOMMONFORCE = 2;

  private static final int LAYOUT_DIALOGDOWNLOAD = 3;

  private static final int LAYOUT_DIALOGSHARE = 4;

  private static final int LAYOUT_FRAGMENTDATASTATISTICS = 5;

  private static final int LAYOUT_FRAGMENTDATASTATISTICSMONTH = 6;

  private static final int LAYOUT_FRAGMENTDATASTATISTICSWEEK = 7;

  private static final int LAYOUT_FRAGMENTDATASTATISTICSYEAR = 8;

  private static final int LAYOUT_FRAGMENTDATAUSEHISTORY = 9;

  private static final int LAYOUT_FRAGMENTFLOWSET = 10;

  private static final int LAYOUT_FRAGMENTHOMEHEADTAB = 11;

  private static final int LAYOUT_FRAGMENTMINE = 12;

  private static final int LAYOUT_FRAGMENTNETWORKSPEED = 13;

  private static final int LAYOUT_FRAGMENTSQUARE = 14;

  private static final int LAYOUT_FRAGMENTTABHOME = 15;

  private static final int LAYOUT_FRAGMENTTIMEDURATION = 16;

  private static final int LAYOUT_FRAGMENTTIMES = 17;

  private static final int LAYOUT_FRAGMENTTIMESSTATISTICSDAY = 18;

  private static final int LAYOUT_FRAGMENTTIMESSTATISTICSWEEK = 19;

  private static final int LAYOUT_FRAGMENTWIFIINFO = 20;

  private static final int LAYOUT_ITEMDURATION = 21;

  /**
   * Capacity 21 equals the number of puts below, so the array is sized once. Keys are R.layout
   * resource ids and values are the local ids above; for example R.layout.fragment_mine maps to
   * 12, which selects the LAYOUT_FRAGMENTMINE case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled when the class is first initialized, before any getDataBinder call can read it. A
    // layout left out here makes getDataBinder return null for it, even if its case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.dialog_common_edit, LAYOUT_DIALOGCOMMONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.dialog_common_force, LAYOUT_DIALOGCOMMONFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_data_statistics, LAYOUT_FRAGMENTDATASTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_data_statistics_month, LAYOUT_FRAGMENTDATASTATISTICSMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_data_statistics_week, LAYOUT_FRAGMENTDATASTATISTICSWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_data_statistics_year, LAYOUT_FRAGMENTDATASTATISTICSYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_data_use_history, LAYOUT_FRAGMENTDATAUSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_flow_set, LAYOUT_FRAGMENTFLOWSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_home_head_tab, LAYOUT_FRAGMENTHOMEHEADTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_network_speed, LAYOUT_FRAGMENTNETWORKSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_time_duration, LAYOUT_FRAGMENTTIMEDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_times, LAYOUT_FRAGMENTTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_times_statistics_day, LAYOUT_FRAGMENTTIMESSTATISTICSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_times_statistics_week, LAYOUT_FRAGMENTTIMESSTATISTICSWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.fragment_wifi_info, LAYOUT_FRAGMENTWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsaria.liuliang.R.layout.item_duration, LAYOUT_ITEMDURATION);
  }

  /**
   * Looks up the local id and requires a tag on the root. It then checks that the tag names the
   * same layout the id does before building that layout's binding on the given view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids of layouts not listed here, including layouts without data binding, give 0 and skip
    // straight to the final return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag gets this RuntimeException for every known layout, before the switch
      // looks at which layout it is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 21 has a case, so inside this if each path either returns a
      // binding or throws. Only an unknown layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMONEDIT: {
          // equals is called on the literal, so a tag that is a String for another layout, or not
          // a String at all, fails the test and reaches the throw, whose message shows the
          // received tag. Example: a view tagged "layout/fragment_mine_0" passed with
          // R.layout.dialog_common_edit throws here.
          if ("layout/dialog_common_edit_0".equals(tag)) {
            return new DialogCommonEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONFORCE: {
          if ("layout/dialog_common_force_0".equals(tag)) {
            return new DialogCommonForceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_force is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOAD: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new DialogDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATASTATISTICS: {
          if ("layout/fragment_data_statistics_0".equals(tag)) {
            return new FragmentDataStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATASTATISTICSMONTH: {
          if ("layout/fragment_data_statistics_month_0".equals(tag)) {
            return new FragmentDataStatisticsMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_statistics_month is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATASTATISTICSWEEK: {
          if ("layout/fragment_data_statistics_week_0".equals(tag)) {
            return new FragmentDataStatisticsWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_statistics_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATASTATISTICSYEAR: {
          if ("layout/fragment_data_statistics_year_0".equals(tag)) {
            return new FragmentDataStatisticsYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_statistics_year is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAUSEHISTORY: {
          if ("layout/fragment_data_use_history_0".equals(tag)) {
            return new FragmentDataUseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_use_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOWSET: {
          if ("layout/fragment_flow_set_0".equals(tag)) {
            return new FragmentFlowSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flow_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHEADTAB: {
          if ("layout/fragment_home_head_tab_0".equals(tag)) {
            return new FragmentHomeHeadTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_head_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKSPEED: {
          if ("layout/fragment_network_speed_0".equals(tag)) {
            return new FragmentNetworkSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUARE: {
          if ("layout/fragment_square_0".equals(tag)) {
            return new FragmentSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEDURATION: {
          if ("layout/fragment_time_duration_0".equals(tag)) {
            return new FragmentTimeDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMES: {
          if ("layout/fragment_times_0".equals(tag)) {
            return new FragmentTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_times is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMESSTATISTICSDAY: {
          if ("layout/fragment_times_statistics_day_0".equals(tag)) {
            return new FragmentTimesStatisticsDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_times_statistics_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMESSTATISTICSWEEK: {
          if ("layout/fragment_times_statistics_week_0".equals(tag)) {
            return new FragmentTimesStatisticsWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_times_statistics_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFIINFO: {
          if ("layout/fragment_wifi_info_0".equals(tag)) {
            return new FragmentWifiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDURATION: {
          if ("layout/item_duration_0".equals(tag)) {
            return new ItemDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duration is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for the layout id; no exception is raised for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a <merge> root, so there is no multi-root binding.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id; for example "layout/item_duration_0" gives
   * R.layout.item_duration. A null tag returns 0 without consulting the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // tmpVal is null for a tag not in the table and is unboxed only when present, so an unknown
    // tag returns 0, which is not a valid resource id, instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null for an id with no entry. BR defines no ids 8 to
   * 10 or 12, so those give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new one-element list holding a fresh instance of the library's baseAdapters mapper
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so the table is built on the first convertBrIdToString call
   * rather than when DataBinderMapperImpl loads. The JVM initializes a class on the first use of
   * its static field.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten puts. Keys are BR ids and may be sparse, which SparseArray
     * stores without a slot for each missing id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.clickBuyVip, "clickBuyVip");
      sKeys.put(BR.clickClose, "clickClose");
      sKeys.put(BR.clickShareToQq, "clickShareToQq");
      sKeys.put(BR.clickShareToWeChat, "clickShareToWeChat");
      sKeys.put(BR.clickWatchVideoAd, "clickWatchVideoAd");
      sKeys.put(BR.imagePath, "imagePath");
      sKeys.put(BR.imageUrl, "imageUrl");
      sKeys.put(BR.page, "page");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Built lazily on the first getLayoutId call, like InnerBrLookup. Its 21 keys must be the same
   * strings getDataBinder compares against, so that both methods agree on which tag belongs to
   * which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 21 becomes a table of 32 buckets with a resize threshold of 24 at the
     * default load factor, so the 21 puts below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is "layout/" plus the layout's file name plus "_0", the same form getDataBinder
      // compares. The key for a layout added here must match the tag on that layout's root.
      sKeys.put("layout/dialog_common_edit_0", com.valsaria.liuliang.R.layout.dialog_common_edit);
      sKeys.put("layout/dialog_common_force_0", com.valsaria.liuliang.R.layout.dialog_common_force);
      sKeys.put("layout/dialog_download_0", com.valsaria.liuliang.R.layout.dialog_download);
      sKeys.put("layout/dialog_share_0", com.valsaria.liuliang.R.layout.dialog_share);
      sKeys.put("layout/fragment_data_statistics_0", com.valsaria.liuliang.R.layout.fragment_data_statistics);
      sKeys.put("layout/fragment_data_statistics_month_0", com.valsaria.liuliang.R.layout.fragment_data_statistics_month);
      sKeys.put("layout/fragment_data_statistics_week_0", com.valsaria.liuliang.R.layout.fragment_data_statistics_week);
      sKeys.put("layout/fragment_data_statistics_year_0", com.valsaria.liuliang.R.layout.fragment_data_statistics_year);
      sKeys.put("layout/fragment_data_use_history_0", com.valsaria.liuliang.R.layout.fragment_data_use_history);
      sKeys.put("layout/fragment_flow_set_0", com.valsaria.liuliang.R.layout.fragment_flow_set);
      sKeys.put("layout/fragment_home_head_tab_0", com.valsaria.liuliang.R.layout.fragment_home_head_tab);
      sKeys.put("layout/fragment_mine_0", com.valsaria.liuliang.R.layout.fragment_mine);
      sKeys.put("layout/fragment_network_speed_0", com.valsaria.liuliang.R.layout.fragment_network_speed);
      sKeys.put("layout/fragment_square_0", com.valsaria.liuliang.R.layout.fragment_square);
      sKeys.put("layout/fragment_tab_home_0", com.valsaria.liuliang.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_time_duration_0", com.valsaria.liuliang.R.layout.fragment_time_duration);
      sKeys.put("layout/fragment_times_0", com.valsaria.liuliang.R.layout.fragment_times);
      sKeys.put("layout/fragment_times_statistics_day_0", com.valsaria.liuliang.R.layout.fragment_times_statistics_day);
      sKeys.put("layout/fragment_times_statistics_week_0", com.valsaria.liuliang.R.layout.fragment_times_statistics_week);
      sKeys.put("layout/fragment_wifi_info_0", com.valsaria.liuliang.R.layout.fragment_wifi_info);
      sKeys.put("layout/item_duration_0", com.valsaria.liuliang.R.layout.item_duration);
    }
  }
}
