/*
 * Fills the record group with twelve activity routes covering activity, diet, fasting, water and
 * weight records. Entries are sorted by key, and every key must be passed exactly as written,
 * since the map lookup is case-sensitive while the meta stores a lower-cased copy.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miratec.record.activity.EditActivityRecordActivity;
import com.miratec.record.diet.DailyCalorieActivity;
import com.miratec.record.diet.EditAddActivity;
import com.miratec.record.diet.EditDietRecordActivity;
import com.miratec.record.diet.custom.AddCustomFoodActivity;
import com.miratec.record.diet.photorecord.PhotoRecordActivity;
import com.miratec.record.diet.search.SearchDietActivity;
import com.miratec.record.fasting.EditFastingRecordActivity;
import com.miratec.record.fasting.FastingHistoryListActivity;
import com.miratec.record.water.WaterSettingActivity;
import com.miratec.record.water.WaterSupplyActivity;
import com.miratec.record.weight.WeightHistoryListActivity;

import java.util.Map;

/**
 * Route table for the "record" group. Several keys name the screen rather than the class
 * (ActivityEdit, DietEdit, FastingEdit, FastingHistory, WeightHistory, JournalWater*).
 */
public class ARouter$$Group$$record implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /record/ActivityEdit opens EditActivityRecordActivity, so renaming the class needs a change
    // only here, not in the paths callers pass.
    atlas.put("/record/ActivityEdit", RouteMeta.build(RouteType.ACTIVITY, EditActivityRecordActivity.class, "/record/activityedit", "record", null, -1, Integer.MIN_VALUE));
    atlas.put("/record/AddCustomFoodActivity", RouteMeta.build(RouteType.ACTIVITY, AddCustomFoodActivity.class, "/record/addcustomfoodactivity", "record", null, -1, Integer.MIN_VALUE));
    atlas.put("/record/DailyCalorieActivity", RouteMeta.build(RouteType.ACTIVITY, DailyCalorieActivity.class, "/record/dailycalorieactivity", "record", null, -1, Integer.MIN_VALUE));
    // DietEdit and EditAddActivity both open diet classes; DietEdit targets
    // EditDietRecordActivity, while EditAddActivity keeps its class-name key.
    atlas.put("/record/DietEdit", RouteMeta.build(RouteType.ACTIVITY, EditDietRecordActivity.class, "/record/dietedit", "record", null, -1, Integer.MIN_VALUE));
    atlas.put("/record/EditAddActivity", RouteMeta.build(RouteType.ACTIVITY, EditAddActivity.class, "/record/editaddactivity", "record", null, -1, Integer.MIN_VALUE));
    // The fasting pair uses screen keys: FastingEdit opens EditFastingRecordActivity and
    // FastingHistory opens FastingHistoryListActivity.
    atlas.put("/record/FastingEdit", RouteMeta.build(RouteType.ACTIVITY, EditFastingRecordActivity.class, "/record/fastingedit", "record", null, -1, Integer.MIN_VALUE));
    atlas.put("/record/FastingHistory", RouteMeta.build(RouteType.ACTIVITY, FastingHistoryListActivity.class, "/record/fastinghistory", "record", null, -1, Integer.MIN_VALUE));
    // Water screens carry a Journal prefix in the key that the classes lack: JournalWaterSetting
    // opens WaterSettingActivity and JournalWaterSupply opens WaterSupplyActivity, stored as
    // /record/journalwatersetting and /record/journalwatersupply.
    atlas.put("/record/JournalWaterSetting", RouteMeta.build(RouteType.ACTIVITY, WaterSettingActivity.class, "/record/journalwatersetting", "record", null, -1, Integer.MIN_VALUE));
    atlas.put("/record/JournalWaterSupply", RouteMeta.build(RouteType.ACTIVITY, WaterSupplyActivity.class, "/record/journalwatersupply", "record", null, -1, Integer.MIN_VALUE));
    // PhotoRecordActivity and SearchDietActivity sit in deeper diet subpackages yet register under
    // record, the first segment of their keys.
    atlas.put("/record/PhotoRecordActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoRecordActivity.class, "/record/photorecordactivity", "record", null, -1, Integer.MIN_VALUE));
    atlas.put("/record/SearchDietActivity", RouteMeta.build(RouteType.ACTIVITY, SearchDietActivity.class, "/record/searchdietactivity", "record", null, -1, Integer.MIN_VALUE));
    // WeightHistory opens WeightHistoryListActivity; like every entry here it is an ACTIVITY route
    // with null parameter types.
    atlas.put("/record/WeightHistory", RouteMeta.build(RouteType.ACTIVITY, WeightHistoryListActivity.class, "/record/weighthistory", "record", null, -1, Integer.MIN_VALUE));
  }
}
