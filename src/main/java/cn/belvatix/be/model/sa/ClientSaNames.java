/*
 * Defines many nested enum types, each giving a fixed set of named options an integer code, or in
 * one case a boolean, that callers read through getValue(). The outer class declares no fields or
 * methods of its own; it only groups the nested types, which are reached as ClientSaNames.Name.
 * Many enums add a static fromValue that turns a code back into a constant by scanning values() in
 * declaration order, and it returns a fallback constant when nothing matches. Some add setValue,
 * which rewrites the code held by the shared constant itself, so every later getValue and
 * fromValue call in the process sees the new number.
 */
package cn.belvatix.be.model.sa;

public class ClientSaNames {

    /**
     * Codes run 0 to 5 in declaration order, so each code equals the constant's ordinal():
     * IntelligentLH is the fourth constant and carries 3. No fromValue is declared, so turning a
     * stored code back into a constant means scanning values() or indexing by ordinal, and the
     * ordinal shortcut holds only until setValue changes a code.
     */
    public enum RecommendOrClickOrNotInterestProductExpoSource {
        UNKNOWN(0),
        BBT(1),
        ManualLH(2),
        IntelligentLH(3),
        ManualHCG(4),
        IntelligentHCG(5);
        /**
         * Not final. The constructor sets it once per constant, and setValue can overwrite it
         * later. Each enum constant is a single instance, so this field is in effect global state
         * shared by all code that uses the constant.
         */
        private int value;

        /**
         * Runs once for each constant, when the enum class is initialised, with the number written
         * in parentheses after the constant name; BBT(1) stores 1 here.
         */
        RecommendOrClickOrNotInterestProductExpoSource(int value) {
            this.value = value;
        }

        /**
         * Returns the code currently held, which is the constructor argument unless setValue has
         * been called on this constant since class initialisation.
         */
        public int getValue() {
            return value;
        }

        /**
         * Overwrites the code of this constant for every holder of it, because an enum constant is
         * one shared instance. For example, BBT.setValue(9) makes every later BBT.getValue()
         * return 9 instead of 1, and nothing in this enum restores the original number.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Same three names and codes as SlideCalendarSource and ClickTheDateSource below, yet each is
     * a distinct type, so a constant of one cannot be passed where another is expected. Only the
     * int from getValue() is common to them.
     */
    public enum ClickTodayIconSource{
        Unknown(0),
        Calendar(1),
        LogList(2);
        private int value;

        ClickTodayIconSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Changes only this enum's constant. SlideCalendarSource.Calendar keeps 1 even if
         * ClickTodayIconSource.Calendar is set to another number, since each enum holds its own
         * field.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Calendar is 1 and LogList is 2, which leaves 0 to Unknown; there is no lookup from code to
     * constant in this type.
     */
    public enum SlideCalendarSource{
        Unknown(0),
        Calendar(1),
        LogList(2);
        private int value;

        SlideCalendarSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Left carries 1 and Right carries 2. Direction is an option code, not a signed offset, so a
     * leftward slide is not a negative number.
     */
    public enum SlideCalendarSlideDirection{
        Unknown(0),
        Left(1),
        Right(2);
        private int value;

        SlideCalendarSlideDirection(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Five constants coded 0 to 4 in declaration order. Ovulation (3) and PredictOvulation (4) are
     * plain sequence numbers, not bit flags, so OR-ing them gives 7, which no constant carries.
     */
    public enum ClickTheDateFlag{
        Unknown(0),
        NoFlag(1),
        Sex(2),
        Ovulation(3),
        PredictOvulation(4);

        private int value;

        ClickTheDateFlag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Codes match ClickTodayIconSource and SlideCalendarSource above: Calendar 1, LogList 2,
     * Unknown 0.
     */
    public enum ClickTheDateSource{
        Unknown(0),
        Calendar(1),
        LogList(2);

        private int value;

        ClickTheDateSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Matches CycleInsightsCardExpoStatus name for name and code for code (LogPeriod 1, SeeMore
     * 2). Changing a code in one through setValue does not change the other.
     */
    public enum ClickCycleInsightsCardStatus{
        Unknown(0),
        LogPeriod(1),
        SeeMore(2);

        private int value;

        ClickCycleInsightsCardStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Twin of the enum above. A status read from one type can be carried to this one only through
     * its int code, because the constants are of different classes.
     */
    public enum CycleInsightsCardExpoStatus{
        Unknown(0),
        LogPeriod(1),
        SeeMore(2);

        private int value;

        CycleInsightsCardExpoStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    
    /**
     * Codes 0 to 12 follow declaration order, so Sex carries 9 and PhysicalSymptoms 12. Similar
     * names appear with other codes in AnalysisSubModuleExpoSubModuleType further down:
     * ConceptionRate is 1 here and 2 there, and CycleCalendar is 2 here and 1 there.
     */
    public enum AnalysisFeatureModuleSatisfactionFeedBackModuleName{
        Unknown(0),
        ConceptionRate(1),
        CycleCalendar(2),
        AnalysisofOvulationSymptoms(3),
        BBTCurveInterpretation(4),
        LHTestInterpretation(5),
        HormoneLevels(6),
        CMInterpretation(7),
        AdviceforToday(8),
        Sex(9),
        LHTest(10),
        HCGTest(11),
        PhysicalSymptoms(12);

        private int value;

        AnalysisFeatureModuleSatisfactionFeedBackModuleName(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Shares its first seven constants and codes with AnalysisFeatureSatisfactionFeedBackFeature,
     * which adds Log as code 7. A value of 7 therefore names an option only in that other type.
     */
    public enum AnalysisFeatureModuleSatisfactionFeedBackFeature{
        Unknown(0),
        CurrentCycleInterpretation(1),
        ConceptionGuidance(2),
        SexScoring(3),
        SymptomForecast(4),
        BBTScoring(5),
        CMScoring(6);

        private int value;

        AnalysisFeatureModuleSatisfactionFeedBackFeature(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Superset of the enum above: Unknown through CMScoring keep codes 0 to 6, and Log extends the
     * range to 7.
     */
    public enum AnalysisFeatureSatisfactionFeedBackFeature{
        Unknown(0),
        CurrentCycleInterpretation(1),
        ConceptionGuidance(2),
        SexScoring(3),
        SymptomForecast(4),
        BBTScoring(5),
        CMScoring(6),
        Log(7);

        private int value;

        AnalysisFeatureSatisfactionFeedBackFeature(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Close carries code 1 and Feedback carries code 2, so getValue() tells them apart. There is no
     * fromValue here to resolve a code back to a constant.
     */
    public enum TextBoxCardSelectionUserSelection{
        Unknown(0),
        Close(1),
        Feedback(2);

        private int value;

        TextBoxCardSelectionUserSelection(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Can give Close and Feedback the same code, after which getValue() no longer tells them
         * apart.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * NORMAL carries code 3 and NEW_RECOMMENDATIONS carries code 4, so getValue() gives a distinct
     * number for each.
     */
    public enum HomePageDrawerRedDotExpoStatus {
        UNKNOWN(0),
        /**
         * SPECIAL_REMINDER is 1 and NEW_MESSAGE is 2 here. OpenHomePageDrawer further down uses
         * the same names with 1 and 3, because it inserts AD at 2, so codes from one type cannot
         * be read as the other.
         */
        SPECIAL_REMINDER(1),
        NEW_MESSAGE(2),
        NORMAL(3),
        NEW_RECOMMENDATIONS(4);
        private int value;

        HomePageDrawerRedDotExpoStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Guidance is 1 and NoGuidance 2; code 0 is kept for Unknown.
     */
    public enum ClickContentStatus {
        Unknown(0),
        Guidance(1),
        NoGuidance(2);
        private int value;

        ClickContentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Codes 0 to 3 in declaration order. This is one of the enums with a fromValue lookup and no
     * setValue, so its codes stay as written.
     */
    public enum ShopClickRecruitModuleName {
        Unknown(0),
        ForYou(1),
        Deals(2),
        Prime(3);
        private int value;

        ShopClickRecruitModuleName(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code equals the
         * argument. The Integer is unboxed for the == test, so numbers are compared rather than
         * object identity, and a null argument throws NullPointerException. A code that no
         * constant carries, such as 7, falls through to Unknown, the same result as passing 0.
         */
        public static ShopClickRecruitModuleName fromValue(Integer value) {
            for (ShopClickRecruitModuleName source : ShopClickRecruitModuleName.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            // Unknown is also the answer for codes outside 0 to 3, so a caller cannot tell a
            // stored 0 from an unmatched code by the result alone.
            return Unknown;
        }

    }

    /**
     * Codes 0 to 2: fromValue(2) returns CartRecommendation and fromValue(-1) returns Unknown.
     */
    public enum ShopAddToCartSource {
        Unknown(0),
        ProductDetail(1),
        CartRecommendation(2);
        private int value;

        ShopAddToCartSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * values() returns a fresh copy of the constants array on every call, so each lookup
         * allocates and then walks the constants until a match or the end.
         */
        public static ShopAddToCartSource fromValue(Integer value) {
            for (ShopAddToCartSource source : ShopAddToCartSource.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * Codes 0 to 5 in declaration order; HomePageDrawerRecommendation carries 4 and
     * RecommendProduct carries 5.
     */
    public enum ShopViewPromotionProductDetailSource {
        Unknown(0),
        Normal(1),
        PairDevice(2),
        Cart(3),
        HomePageDrawerRecommendation(4),
        RecommendProduct(5);

        private int value;

        ShopViewPromotionProductDetailSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Trace of fromValue(5): Unknown, Normal, PairDevice, Cart and
         * HomePageDrawerRecommendation fail the test, and RecommendProduct is returned on the
         * sixth comparison.
         */
        public static ShopViewPromotionProductDetailSource fromValue(Integer value) {
            for (ShopViewPromotionProductDetailSource source : ShopViewPromotionProductDetailSource.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * Codes 0 to 4 map one to one onto the constants, with Unknown at 0 and as the lookup
     * fallback.
     */
    public enum ClickPregnancyToolType {
        Unknown(0),
        FetalMovement(1),
        Contraction(2),
        BellyPhoto(3),
        PregatalTestRecords(4);

        private int value;

        ClickPregnancyToolType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ClickPregnancyToolType fromValue(Integer value) {
            for (ClickPregnancyToolType source : ClickPregnancyToolType.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * Identical names and codes to AnalysisSubModuleExpoAnalysisFeature below. Because they are
     * separate types, a value moves from one to the other through getValue() and the other's
     * fromValue.
     */
    public enum CharLoadButtonExpoAnalysisFeature {
        Unknown(0),
        TodayAnalysisPage(1),
        ConceptionCuidance(2),
        ConceptionPrediction(3);

        private int value;

        CharLoadButtonExpoAnalysisFeature(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns Unknown for any code other than 1, 2 or 3, and also for 0 itself.
         */
        public static CharLoadButtonExpoAnalysisFeature fromValue(Integer value) {
            for (CharLoadButtonExpoAnalysisFeature source : CharLoadButtonExpoAnalysisFeature.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * Sixteen constants coded 0 to 15 in declaration order, so fromValue(15) returns
     * DueDatePrediction and fromValue(16) falls back to Unknown.
     */
    public enum AnalysisSubModuleExpoSubModuleType {
        Unknown (0),
        CycleCalendar(1),
        ConceptionRate(2),
        HormooneLevels(3),
        RecentBBTCurve(4),
        LHTestInterpretation(5),
        CMInterpretation(6),
        OvulationSymptomsAnalysis(7),
        AdvicefroToday(8),
        Sex(9),
        LHTest(10),
        HCGTest(11),
        PhysicalSymptoms(12),
        EarlyPregancyChartAnalysis(13),
        EarlyPregnancySymptomsAnalysis(14),
        DueDatePrediction(15);
        private int value;

        AnalysisSubModuleExpoSubModuleType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan over all sixteen constants. A match ends it early, so low codes resolve
         * after few comparisons and unmatched codes after all sixteen.
         */
        public static AnalysisSubModuleExpoSubModuleType fromValue(Integer value) {
            for (AnalysisSubModuleExpoSubModuleType source : AnalysisSubModuleExpoSubModuleType.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * Same options as CharLoadButtonExpoAnalysisFeature above: TodayAnalysisPage 1,
     * ConceptionCuidance 2, ConceptionPrediction 3.
     */
    public enum AnalysisSubModuleExpoAnalysisFeature {
        Unknown(0),
        TodayAnalysisPage(1),
        ConceptionCuidance(2),
        ConceptionPrediction(3);

        private int value;

        AnalysisSubModuleExpoAnalysisFeature(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static AnalysisSubModuleExpoAnalysisFeature fromValue(Integer value) {
            for (AnalysisSubModuleExpoAnalysisFeature source : AnalysisSubModuleExpoAnalysisFeature.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * PinData is 1 and SlideScreenManually 2. SlideAnalysisChartSlideType below also uses 2 for
     * SlideScreenManually but 1 for ArrowClick, so code 1 names a different option in each type.
     */
    public enum SlideAnalysisChart2SlideType {
        Unknown (0),
        PinData (1),
        SlideScreenManually (2);

        private int value;

        SlideAnalysisChart2SlideType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static SlideAnalysisChart2SlideType fromValue(Integer value) {
            for (SlideAnalysisChart2SlideType source : SlideAnalysisChart2SlideType.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * CycleStart 1, CycleEnd 2, Ovulation 3; fromValue of any other number, including a negative
     * one, gives Unknown.
     */
    public enum SlideAnalysisChart2AlignmentType {
        Unknown (0),
        CycleStart (1),
        CycleEnd (2),
        Ovulation (3);

        private int value;

        SlideAnalysisChart2AlignmentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * A code read back from storage resolves here only if it is 0 to 3; larger values do not
         * raise an error but quietly become Unknown.
         */
        public static SlideAnalysisChart2AlignmentType fromValue(Integer value) {
            for (SlideAnalysisChart2AlignmentType source : SlideAnalysisChart2AlignmentType.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * Codes 0 to 3 in declaration order, with PeriodStatistics at 2.
     */
    public enum SlideAnalysisChart2ChartType {
        Unknown (0),
        CycleStatistics (1),
        PeriodStatistics (2),
        SymptoomsStatistics (3);

        private int value;

        SlideAnalysisChart2ChartType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static SlideAnalysisChart2ChartType fromValue(Integer value) {
            for (SlideAnalysisChart2ChartType source : SlideAnalysisChart2ChartType.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * ArrowClick is 1 and SlideScreenManually is 2; Unknown is both code 0 and the fallback of
     * fromValue.
     */
    public enum SlideAnalysisChartSlideType {
        Unknown (0),
        ArrowClick (1),
        SlideScreenManually (2);

        private int value;

        SlideAnalysisChartSlideType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static SlideAnalysisChartSlideType fromValue(Integer value) {
            for (SlideAnalysisChartSlideType source : SlideAnalysisChartSlideType.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * Codes 0 to 8. Sex is 4 here but 9 in AnalysisSubModuleExpoSubModuleType, and LHTest is 5
     * here but 10 there, so chart-type codes cannot stand in for sub-module codes.
     */
    public enum SlideAnalysisChartChartType {
        Unknown (0),
        OvulationSymptoms (1),
        LHTestInterpretation (2),
        CMInterpretation (3),
        Sex (4),
        LHTest (5),
        HCGTest (6),
        PhysicalSymptoms (7),
        EarlyPregnancySymptomsEarlyPregnancyTestStrip(8);

        private int value;

        SlideAnalysisChartChartType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static SlideAnalysisChartChartType fromValue(Integer value) {
            for (SlideAnalysisChartChartType source : SlideAnalysisChartChartType.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * Manually is 1 and IntelligentRecognition is 2, with 0 for Unknown.
     */
    public enum RecordTestRecordMethod {
        Unknown (0),
        Manually (1),
        IntelligentRecognition (2);

        private int value;

        RecordTestRecordMethod(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static RecordTestRecordMethod fromValue(Integer value) {
            for (RecordTestRecordMethod source : RecordTestRecordMethod.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * Codes 0 to 3; SymptomForcast, the last constant, carries 3.
     */
    public enum RecordPhysicalSymptomsSource {
        Unknown (0),
        HomePageLogIcon (1),
        CalendarLogIcon (2),
        SymptomForcast (3);

        private int value;

        RecordPhysicalSymptomsSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static RecordPhysicalSymptomsSource fromValue(Integer value) {
            for (RecordPhysicalSymptomsSource source : RecordPhysicalSymptomsSource.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * Six constants coded 0 to 5, with Other at the top code. The same service names carry other
     * codes in AchievementSharedDestination and MediaType, so a channel code is meaningful only
     * with this type.
     */
    public enum ShareChannel {
        Unknown (0),
        Instagram (1),
        Facebook (2),
        Whatsapp (3),
        Twitter (4),
        Other (5);

        private int value;

        ShareChannel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns the first match; with codes 0 to 5 all distinct, each number in that range maps
         * to exactly one constant.
         */
        public static ShareChannel fromValue(Integer value) {
            for (ShareChannel source : ShareChannel.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }

    /**
     * No constant carries 0 and there is no fromValue, so codes start at 1 and each is its
     * ordinal() plus one; the third constant carries 3.
     */
    public enum FemometerLifeCycleStage {
        StartToGetPregnant(1),
        PregnancySuccess(2),
        EndPregnancy(3),
        AccidentalPregnancy(4),
        ContinuousPregnancy(5),
        PreparationForPregnancyFailed(6);
        private int value;
        /**
         * Stores the code once; with no setter declared, nothing else writes the field, so each
         * stage keeps its number for the life of the process.
         */
        FemometerLifeCycleStage(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Morning 1, Afternoon 2, Evening 3; there is no unknown option.
     */
    public enum ClickTimeSlotCourse {
        Morning(1),
        Afternoon(2),
        Evening(3);
        private int value;
        ClickTimeSlotCourse(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Same names and codes as ClickProgressIconType below (TakePhoto 1, GetPrime 2, Share 3), kept
     * as a separate type.
     */
    public enum ExpoProgressIconType {
        TakePhoto(1),
        GetPrime(2),
        Share(3);

        private int value;
        ExpoProgressIconType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Twin of ExpoProgressIconType; the two agree only because their constructor arguments are
     * written the same.
     */
    public enum ClickProgressIconType {
        TakePhoto(1),
        GetPrime(2),
        Share(3);
        private int value;
        ClickProgressIconType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 8 in declaration order, with UNKNOWN in capitals as the fallback. This enum has
     * both setValue and fromValue, so a changed code also changes lookups.
     */
    public enum UploadPostSource {
        UNKNOWN(0),
        PostIcon(1),
        MeInPost(2),
        BBTShare(3),
        LHShare(4),
        HCGShare(5),
        LOGListBBT(6),
        LOGListBBTIcon(7),
        Screenshot(8);

        private int value;

        UploadPostSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * After Screenshot.setValue(1), fromValue(1) still returns PostIcon because it is declared
         * first, and fromValue(8) returns UNKNOWN since no constant holds 8 any more.
         */
        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Compares against each constant's current code, not the code written in its declaration,
         * so setValue calls made earlier in the process affect the result.
         */
        public static UploadPostSource fromValue(Integer value) {
            for (UploadPostSource source : UploadPostSource.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Three options coded 1 to 3, with Other last and no zero code.
     */
    public enum ExerciseType {
        ExerciseWithLilac(1),
        NonBlueToothModel(2),
        Other(3);
        private int value;
        ExerciseType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 5. BeforeExercise is 4 here but 2 in SqueezeAssessmentPopUpExpo, so equal names
     * do not mean equal codes across these types.
     */
    public enum BTConnectionInterruptedPopUpExpo {
        BeforeAssessment(1),
        DuringAssessment(2),
        DuringExercise(3),
        BeforeExercise(4),
        Other(5);
        private int value;
        BTConnectionInterruptedPopUpExpo(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Welldone 1 and Me 2. RateInAppstoreSource near the end gives Welldone 18 and Me 15, so the
     * two rating enums cannot share codes.
     */
    public enum RateInAppstorePopUpExpo {
        Welldone(1),
        Me(2);
        private int value;
        RateInAppstorePopUpExpo(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * AfterDeviceGuide 1, BeforeExercise 2, AfterExercise 3.
     */
    public enum SqueezeAssessmentPopUpExpo {
        AfterDeviceGuide(1),
        BeforeExercise(2),
        AfterExercise(3);
        private int value;
        SqueezeAssessmentPopUpExpo(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * NewPair is 1, as in ViewBTConnectionGuideOne, but Other is 3 here and 2 there.
     */
    public enum ConnectBTFailedPopUpExpo {
        NewPair(1),
        QuickConnect(2),
        Other(3);
        private int value;
        ConnectBTFailedPopUpExpo(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Two options only: NewPair 1 and Other 2.
     */
    public enum ViewBTConnectionGuideOne {
        NewPair(1),
        Other(2);
        private int value;
        ViewBTConnectionGuideOne(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 4; SignUp comes first at 1.
     */
    public enum KegelPrimeSource {
        SignUp(1),
        Me(2),
        SwitchExercise(3),
        ExerciseWellDone(4);
        private int value;
        KegelPrimeSource(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Unknown is code 1 here, not 0, so the unknown case is the first constant and Unsubscribed
     * reaches 5. TriggerPlayCourseMemberStatus repeats this scale, while MemberStatus near the end
     * puts UNKNOWN at 0.
     */
    public enum ClickTrainingRankMemberStatus {
        Unknown(1),
        Subscribed(2),
        Expired(3),
        Pending(4),
        Unsubscribed(5);
        private int value;
        ClickTrainingRankMemberStatus(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Log 1 and Journal 2; the code picks one of two lists.
     */
    public enum ClickLogJournalType {
        Log(1),
        Journal(2);
        private int value;
        ClickLogJournalType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Codes 1 to 3 with Other last.
     */
    public enum AppStartSource {
        SmallComponents(1),
        Icon(2),
        Other(3);
        private int value;
        AppStartSource(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Same four names and codes as SelectAchieveGoal below, from ManageMySymptoms at 1 to
     * KnowMoreAboutMenopause at 4.
     */
    public enum SelectSymptomsLess {
        ManageMySymptoms(1),
        KeepFitnessBody(2),
        ConcentrateOnMentalHealthy(3),
        KnowMoreAboutMenopause(4);
        private int value;
        SelectSymptomsLess(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Yes is 1 and No is 2 rather than 1 and 0, so the code cannot be read as a boolean.
     * RecordSymptomsAnswerType and ClickPayment2ndPopButton use the same pair.
     */
    public enum SelectWhetherOperation {
        Yes(1),
        No(2);
        private int value;
        SelectWhetherOperation(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * The months in a constant's name are not its code: For6MonthsSinceYourLastPeriod carries 3
     * and For12MonthsSinceYourLastPeriod carries 4.
     */
    public enum SelectPeriodStatus {
        RegularPeriods(1),
        IrregularPeriods(2),
        For6MonthsSinceYourLastPeriod(3),
        For12MonthsSinceYourLastPeriod(4);
        private int value;
        SelectPeriodStatus(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Extends the Yes 1, No 2 pair with NotSure at 3.
     */
    public enum SelectWhetherHRTTreatment {
        Yes(1),
        No(2),
        NotSure(3);
        private int value;
        SelectWhetherHRTTreatment(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Twin of SelectSymptomsLess; both run 1 to 4 in the same order.
     */
    public enum SelectAchieveGoal {
        ManageMySymptoms(1),
        KeepFitnessBody(2),
        ConcentrateOnMentalHealthy(3),
        KnowMoreAboutMenopause(4);
        private int value;
        SelectAchieveGoal(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Like 1 and Dislike 2; no neutral or zero option.
     */
    public enum RateCourse {
        Like(1),
        Dislike(2);
        private int value;
        RateCourse(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Introduce 1 and Symptom 2. MenopausePrimeSource below uses 2 and 3 for the same two names.
     */
    public enum ViewProgramType {
        Introduce(1),
        Symptom(2);
        private int value;
        ViewProgramType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Codes 1 to 7 in declaration order, with SignUp first and Message last.
     */
    public enum MenopausePrimeSource {
        SignUp(1),
        Introduce(2),
        Symptom(3),
        Me(4),
        InSite(5),
        Favourite(6),
        Message(7);
        private int value;
        MenopausePrimeSource(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Codes 1 to 7 name the kind of points update only; the enum holds no point amounts, just the
     * int code.
     */
    public enum UpdatePointsType {
        CHECKIN(1),
        PLAY_COURSE(2),
        DIARY_PHOTO(3),
        DIARY_OTHER(4),
        SET_REMINDER(5),
        READ_GUASHA_INTRODUCTION(6),
        READ_RECOMMENDED_ARTICLES(7);
        private int value;
        UpdatePointsType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * PERSONAL_PROGRAM 1, GENERAL_PROGRAM 2, GUASHA_PROGRAM 3.
     */
    public enum RedeemBonusPointsCourseType {
        PERSONAL_PROGRAM(1),
        GENERAL_PROGRAM(2),
        GUASHA_PROGRAM(3);
        private int value;
        RedeemBonusPointsCourseType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * UNEXCHANGED is 0 and EXCHANGED is 1, so here code 0 is a real state, not an unknown case.
     */
    public enum TriggerPlayCourseExchange {
        UNEXCHANGED(0),
        EXCHANGED(1);
        private int value;
        TriggerPlayCourseExchange(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * PAY is 0 and FREE is 1, so a zero code names a real option rather than an unknown case,
     * unlike most enums of this class.
     */
    public enum TriggerPlayCourseType {
        PAY(0),
        FREE(1);
        private int value;
        TriggerPlayCourseType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Same five statuses and codes as ClickTrainingRankMemberStatus, with Unknown at 1.
     */
    public enum TriggerPlayCourseMemberStatus {
        Unknown(1),
        Subscribed(2),
        Expired(3),
        Pending(4),
        Unsubscribed(5);
        private int value;
        TriggerPlayCourseMemberStatus(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * List 1 and DetailPages 2.
     */
    public enum TriggerPlayCourseSource {
        List(1),
        DetailPages(2);
        private int value;
        TriggerPlayCourseSource(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Codes 1 to 5; Me is 5 here but 4 in ViewMessagePageSource further down.
     */
    public enum ClickWeeklyGoalIconSource {
        Timer(1),
        Journal(2),
        Insights(3),
        Trends(4),
        Me(5);
        private int value;
        ClickWeeklyGoalIconSource(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * SO1 carries 1 and SO2 carries 2.
     */
    public enum SuspensionButtonExpoType {
        SO1(1),
        SO2(2);
        private int value;
        SuspensionButtonExpoType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Unknown 0, GetStarted 1, Login 2. GDPRSource below puts GetStarted at 2, so the two codes
     * differ for the same name.
     */
    public enum ClickGDPRCheckBox {
        Unknown(0),
        GetStarted(1),
        Login(2);
        private int value;
        ClickGDPRCheckBox(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Codes 0 to 7. Step is 5 here, while FastingRecordType further down gives Step 8 and
     * FastingChartType gives it 9.
     */
    public enum ClickRecordButtonRecordType {
        Unknown(0),
        Weight(1),
        Water(2),
        Diet(3),
        Activity(4),
        Step(5),
        Fasting(6),
        SyncWithAppleHealth(7);
        private int value;
        ClickRecordButtonRecordType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * SignUp 1 and GetStarted 2, with 0 for Unknown; the remaining constants take 3 and 4.
     */
    public enum GDPRSource {      
        Unknown(0),
        SignUp(1),
        GetStarted(2),
        AppleID(3),
        GoogleID(4);
        private int value;
        GDPRSource(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Same names and codes as ExercisePhotoSource below: SignUp 1 and Dairy 2.
     */
    public enum SignUpTakephoto {
        SignUp(1),
        Dairy(2);
        private int value;
        SignUpTakephoto(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Manual is 1 and the only other source is 2; no constant carries 0.
     */
    public enum WeightSource {
        Manual(1),
        FromHealthKit(2);
        private int value;
        WeightSource(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Twenty-three constants coded 0 to 22 in declaration order. There is no fromValue, so a
     * stored code turns back into a constant only by scanning values() or, while codes match
     * ordinal(), by indexing.
     */
    public enum ConfirmPrimeMemberStatusSource {
        Unknown(0),
        Calendar(1),
        CurrentCycleInterpretation(2),
        PreviousCycleInterpretation(3),
        ConceptionGuidance(4),
        ConceptionPrediction(5),
        SymptomPrediction(6),
        PMS(7),
        CycleStatistic(8),
        PeriodStatistic(9),
        SymptomStatistic(10),
        SexScore(11),
        CMScore(12),
        LHScore(13),
        SimilarCurves(14),
        CurvesOverlay(15),
        ExportData(16),
        HorizontalCurveInterpretationMode(17),
        MePagePartner(18),
        BBTScore(19),
        ConceptionRate(20),
        CycleCurve(21),
        CurrentCycleMoodInterpretation(22);
        private int value;
        ConfirmPrimeMemberStatusSource(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Codes 1 to 4; QuickLog is 4.
     */
    public enum SetReminderSource {
        Me(1),
        Log(2),
        Calendar(3),
        QuickLog(4);
        private int value;
        SetReminderSource(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Play 1 through VideoComparison 5, in declaration order.
     */
    public enum TryProgressAction{
        Play(1),
        Drag(2),
        LastPhotoExpo(3),
        SelectTime(4),
        VideoComparison(5);
        private int value;
        TryProgressAction(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Twin of SignUpTakephoto above, kept as a separate type.
     */
    public enum ExercisePhotoSource{
        SignUp(1),
        Dairy(2);
        private int value;
        ExercisePhotoSource(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * A single option, so getValue() returns 1 for every use of this type.
     */
    public enum UpdateTraingGoal{
        Setting(1);
        private int value;
        UpdateTraingGoal(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Setting 1, Today 2, HomePageSwitchCourse 3.
     */
    public enum UpdateFocusArea{
        Setting(1),
        Today(2),
        HomePageSwitchCourse(3);
        private int value;
        UpdateFocusArea(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Same names and codes as CoachProgramName below, from FirstBeginnerChoice 1 to CustomPlan 6.
     */
    public enum FinishCoachProgramName{
        FirstBeginnerChoice(1),
        SecondBeginnerChoice(2),
        SkipBreakfast(3),
        SkipDinner(4),
        FatKiller(5),
        CustomPlan(6);
        private int value;
        FinishCoachProgramName(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * WeekDay 1, FastingPlan 2, StartTime 3.
     */
    public enum EditProgramItem{
        WeekDay(1),
        FastingPlan(2),
        StartTime(3);
        private int value;
        EditProgramItem(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Sun is 1 and Sat is 7, the same numbers as java.util.Calendar.SUNDAY through SATURDAY, and
     * not java.time.DayOfWeek, where MONDAY is 1 and SUNDAY is 7. Converting to DayOfWeek
     * therefore needs a shift: Mon carries 2 here but is 1 there.
     */
    public enum StartCoachDayOfWeek{
        Sun(1),
        Mon(2),
        Tue(3),
        Wed(4),
        Thu(5),
        Fri(6),
        Sat(7);
        private int value;
        StartCoachDayOfWeek(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * Twin of FinishCoachProgramName; values move between them only through the int code.
     */
    public enum CoachProgramName{
        FirstBeginnerChoice(1),
        SecondBeginnerChoice(2),
        SkipBreakfast(3),
        SkipDinner(4),
        FatKiller(5),
        CustomPlan(6);
        private int value;
        CoachProgramName(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 5. PushType further down is a different scale: code 1 is Normal here and
     * StartFasting there.
     */
    public enum ClickPushType{
        Normal(1),
        RemindReturn(2),
        Custom(3),
        StartNewRound(4),
        SignIn(5);
        private int value;
        ClickPushType(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Same names and codes as ClickDailyGoal below, CompleteDailyWorkout 1 to FinishTargetExercise
     * 4.
     */
    public enum FinishDailyGoal{
        CompleteDailyWorkout(1),
        LogSkinCare(2),
        CreateReminder(3),
        FinishTargetExercise(4);
        private int value;
        FinishDailyGoal(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Twin of FinishDailyGoal above.
     */
    public enum ClickDailyGoal{
        CompleteDailyWorkout(1),
        LogSkinCare(2),
        CreateReminder(3),
        FinishTargetExercise(4);
        private int value;
        ClickDailyGoal(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Same day numbers as StartCoachDayOfWeek, with Sunday spelled out but still coded 1 and Sat
     * still 7.
     */
    public enum SetReminder{
        Sunday(1),
        Mon(2),
        Tue(3),
        Wed(4),
        Thu(5),
        Fri(6),
        Sat(7);
        private int value;
        SetReminder(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    /**
     * ExerciseWellDonePage 1 and Diary 2.
     */
    public enum ClickRecordButtonSource{
        ExerciseWellDonePage(1),
        Diary(2);
        private int value;
        ClickRecordButtonSource(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * DailyExercise 1 to HistoryProgram 4.
     */
    public enum ClickFaceYogaDiary{
        DailyExercise(1),
        TargetExercise(2),
        GeneralProgram(3),
        HistoryProgram(4);
        private int value;
        ClickFaceYogaDiary(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 20 without gaps, so each is ordinal() plus one. FaceYogaEnterPrimeCenter below
     * gives several of the same names other codes: TrainingRanking is 18 here and 22 there,
     * TimeSlot 20 here and 31 there.
     */
    public enum FaceYogaClickSubscribeNowPageName {
        SignUp(1),
        OpenApp(2),
        Me(3),
        DailyGoal(4),
        TotalPractiseTime(5),
        AfterExercise(6),
        LessonIntroduce(7),
        LessonList1(8),
        LessonList2(9),
        LessonList3(10),
        LessonList4(11),
        LessonList5(12),
        LessonList6(13),
        SpecialOffer1GiftBox(14),
        SpecialOffer1SusbensionButton(15),
        SpecialOffer2(16),
        Progress(17),
        TrainingRanking(18),
        SpecialOffer1A(19),
        TimeSlot(20);

        private int value;

        FaceYogaClickSubscribeNowPageName(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Codes are not contiguous, so ordinal() and code drift apart: TrainingRanking is the 22nd
     * constant and carries 22, but Push, the next one, has ordinal 22 and carries 30. Any new
     * constant's code has to be checked against the whole list, not taken from its position.
     */
    public enum FaceYogaEnterPrimeCenter {
        SignUp(1),
        OpenApp(2),
        Me(3),
        DailyGoal(4),
        TotalPractiseTime(5),
        AfterExercise(6),
        LessonIntroduce(7),
        LessonList1(8),
        LessonList2(9),
        LessonList3(10),
        LessonList4(11),
        LessonList5(12),
        LessonList6(13),
        SpecialOffer1GiftBox(14),
        SpecialOffer1SusbensionButton(15),
        SpecialOffer2(16),
        Progress(17),
        GeneralProgram(18),
        HistoryProgram(19),
        OpenAppHitSO1(20),
        OpenAppHitSO2(21),
        TrainingRanking(22),
        /**
         * First constant past the jump from 22 to 30; codes 23 to 29 belong to no constant here.
         */
        Push(30),
        TimeSlot(31),
        Activity(32),
        StepList(33),
        Fasting(34),
        HomePageFasting(35),
        MeFasting(36),
        WellDoneFasting(37),
        SignUpFasting(38),
        InsideFasting(39),
        PersonalProgram(40),
        GuashaProgram(41),
        TargetArea(42),
        ChangePlan(43),
        UnionPrime(44),
        ARProgram(45),
        RedeemCourse(46),
        RecommendActivities(47),
        DailyStart(48),
        WellDoneLike(49),
        HomePrimeBanner(50);
        private int value;

        FaceYogaEnterPrimeCenter(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Rewrites the shared constant's code; with the gap in the codes, a changed number can
         * collide with another constant's without any check here.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Codes 1 to 11 in declaration order; the three weekly report variants carry 9, 10 and 11,
     * apart from WeeklyReport at 3.
     */
    public enum PushType {
        StartFasting(1),
        NotStartFasting(2),
        WeeklyReport(3),
        EndFasting(4),
        WeightUpdate(5),
        WaterSupply(6),
        NewVersion(7),
        FirstStartFasting(8),
        WeeklyReportDuringFasting(9),
        WeeklyReportNotInFasting(10),
        WeeklyReportCheatDay(11);
        private int value;

        PushType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Codes follow the listed order, SetGoal 1 to SetYearOfBirth 8.
     */
    public enum SingnUpPageName {
        SetGoal(1),
        HasProducts(2),
        LastPeriodStart(3),
        AvgPeriodLength(4),
        AvgCycleLength(5),
        AllowNotifications(6),
        SyncWithHealthKit(7),
        SetYearOfBirth(8);
        private int value;

        SingnUpPageName(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * First 1 and Last 2.
     */
    public enum SelectMealTimeType {
        First(1),
        Last(2);
        private int value;

        SelectMealTimeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * LoseWeight 1 to LiveLonger 4.
     */
    public enum SelectFastingGoalsType {
        LoseWeight(1),
        BeEnergetic(2),
        GutRest(3),
        LiveLonger(4);
        private int value;

        SelectFastingGoalsType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * FastingPlan 1 and FastingStartTime 2.
     */
    public enum EditCurrentFastingType {
        FastingPlan(1),
        FastingStartTime(2);
        private int value;

        EditCurrentFastingType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Codes 1 to 5 rise from Starving to Awesome, so comparing getValue() orders feelings as
     * listed. compareTo on the constants gives the same order by ordinal(), and the two agree only
     * until setValue changes a code.
     */
    public enum RecordMoodFeeling {
        Starving(1),
        Struggling(2),
        Calm(3),
        Good(4),
        Awesome(5);
        private int value;

        RecordMoodFeeling(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * StartFasting 1 to AddHistoryFasting 5.
     */
    public enum RecordFastingType {
        StartFasting(1),
        EndFasting(2),
        EditFastingStartTime(3),
        ChangeFastingPlan(4),
        AddHistoryFasting(5);
        private int value;

        RecordFastingType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * On is 1 and Off is 2, not 0, so the code cannot be read as a boolean flag.
     */
    public enum TimerSetCheatDay {
        On(1),
        Off(2);
        private int value;

        TimerSetCheatDay(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Codes 0 to 9. OriginalReminders near the end repeats PeriodStart through PMS at these codes
     * plus 8: PeriodStart is 1 here and 9 there, PMS 9 here and 17 there.
     */
    public enum PushReminderContent {
        Unknown(0),
        PeriodStart(1),
        PeriodEnd(2),
        Ovulation(3),
        LHTest(4),
        CervicalMucusRecord(5),
        BBT(6),
        Water(7),
        Medication(8),
        PMS(9);
        private int value;

        PushReminderContent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Falls back to Unknown for codes outside 0 to 9, and, since setValue exists here, matches
         * against current codes, with the first declared constant winning if two share a number.
         */
        public static PushReminderContent fromValue(Integer value) {
            for (PushReminderContent source : PushReminderContent.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }
    
    /**
     * Achievement 1, FastBreaker 2, FastJournal 3.
     */
    public enum ShareFastingSource {
        Achievement(1),
        FastBreaker(2),
        FastJournal(3);
        private int value;

        ShareFastingSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * StartFasting is 1 and EndFasting 2, the same pair of numbers that FastingType gives Start
     * and End.
     */
    public enum AddSiriShortcutsType {
        StartFasting(1),
        EndFasting(2);
        private int value;

        AddSiriShortcutsType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Water is 3 in this source list but 1 in the item list that follows, and Weight is 4 here but
     * 3 there.
     */
    public enum SyncWithAppleHealthSource {
        Guidance(1),
        Calendar(2),
        Water(3),
        Weight(4),
        Activity(5);
        private int value;

        SyncWithAppleHealthSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Eleven constants coded 1 to 11. There is no 0 and no fromValue, so no constant stands for an
     * unknown item.
     */
    public enum SyncWithAppleHealthItem {
        Water(1),
        Step(2),
        Weight(3),
        Activity(4),
        Sleep(5),
        Diet(6),
        BodyFatRatio(7),
        BloodSugar(8),
        HeartRate(9),
        Period(10),
        Calorie(11);
        private int value;

        SyncWithAppleHealthItem(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * StartFasting 1 matches PushType, but EndFasting is 2 here and 4 in PushType, and WaterSupply
     * is 3 here and 6 there.
     */
    public enum ClickReminderContent {
        StartFasting(1),
        EndFasting(2),
        WaterSupply(3);
        private int value;

        ClickReminderContent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Watch 1 and Widget 2.
     */
    public enum OpenFastingSource {
        Watch(1),
        Widget(2);
        private int value;

        OpenFastingSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Three constants coded 1 to 3, listed in a different order from ShareChannel and
     * AchievementSharedDestination, so the codes do not line up across them.
     */
    public enum MediaType {
        Facebook(1),
        Instagram(2),
        YouTube(3);
        private int value;

        MediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Yes 1 and No 2; setValue can change either for all users of the constant.
     */
    public enum RecordSymptomsAnswerType {
        Yes(1),
        No(2);
        private int value;

        RecordSymptomsAnswerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
    
    /**
     * Start 1 and End 2; with no setter the codes are fixed.
     */
    public enum FastingType {
        Start(1),
        End(2);
        private int value;

        FastingType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Open 1 and Close 2.
     */
    public enum ButtonStatus {
        Open(1),
        Close(2);
        private int value;

        ButtonStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Allow 1, RemindMeLater 2, Close 3.
     */
    public enum ClickSettingButtonUserSelection {
        Allow(1),
        RemindMeLater(2),
        Close(3);
        private int value;

        ClickSettingButtonUserSelection(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Three destinations coded 1 to 3 with no unknown case; the same services sit at other codes
     * in ShareChannel and MediaType.
     */
    public enum AchievementSharedDestination {
        Ins(1),
        Facebook(2),
        Twitter(3);
        private int value;

        AchievementSharedDestination(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Each code here plus 12 gives the code of the same name in FastingPrimeSource below: Timer 1
     * and 13, Calendar 2 and 14, RecordFasting 3 and 15.
     */
    public enum MissoutSource {
        Timer(1),
        Calendar(2),
        RecordFasting(3);
        private int value;

        MissoutSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Forty-three constants coded 0 to 42 without gaps, so code equals ordinal() and fromValue(42)
     * returns InfoMealPlanDetail.
     */
    public enum FastingPrimeSource {
        Unknown(0),
        SignUp(1),
        Me(2),
        Insights(3),
        BodyStatus(4),
        Comparison(5),
        PersonalStatistic(6),
        Renew(7),
        Push(8),
        HomePageActivity(9),
        Mail(10),
        ChallengeAfterQuiz(11),
        BodyStage(12),
        Timer(13),
        Calendar(14),
        RecordFasting(15),
        RecordWeight(16),
        ContinuousLogin(17),
        WeeklyReport(18),
        InsightsPosition(19),
        DietPlan(20),
        BodyStatusBanner(21),
        WeightPlanner(22),
        OpenScreenAd(23),
        WelcomeArticle(24),
        DaysPlanJournal(25),
        FatBurn(26),
        DaysPlanMe(27),
        PersonalizedMealPlan(28),
        MorePlanJournal(29),
        TrendsBodyStatus(30),
        Correlations(31),
        MealPlanGrade(32),
        MealPlanAnalysis(33),
        MealAnalysis(34),
        TimerBodyStatus(35),
        Journal(36),
        GiftMemberExpired(37),
        TimerSingleRecipe(38),
        ListSingleRecipe(39),
        AddMealPlan(40),
        InfoAllDeRecipe(41),
        InfoMealPlanDetail(42);
        

        private int value;


        FastingPrimeSource(int value) {
            this.value = value;
        }


        public int getValue() {
            return value;
        }
        
        /**
         * Any code above 42 or below 0 comes back as Unknown; a null argument throws
         * NullPointerException when unboxed for the comparison.
         */
        public static FastingPrimeSource fromValue(Integer value) {
            for (FastingPrimeSource source : FastingPrimeSource.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
    }
    
    /**
     * One option, Me, coded 1.
     */
    public enum ViewAchievementsPageSource {
        Me(1);
        private int value;

        ViewAchievementsPageSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Codes 1 to 6; Me is 4 here, unlike ClickWeeklyGoalIconSource where Me is 5.
     */
    public enum ViewMessagePageSource {
        Timer(1),
        Trends(2),
        Insights(3),
        Me(4),
        Coach(5),
        Journal(6);
        private int value;

        ViewMessagePageSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Codes 1 to 10. Weight is 8 here but 2 in FastingRecordType, so chart and record codes are
     * not interchangeable.
     */
    public enum FastingChartType {
        Fasting(1),
        Water(2),
        Sleep(3),
        Activity(4),
        Comparison(5),
        BodyStatistic(6),
        PersonalStatistic(7),
        Weight(8),
        Step(9),
        Diet(10);
        private int value;

        FastingChartType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 8, with Step last at 8.
     */
    public enum FastingRecordType {
        Fasting(1),
        Weight(2),
        Water(3),
        Sleep(4),
        Diet(5),
        Activity(6),
        Mood(7),
        Step(8);
        private int value;

        FastingRecordType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The code is a bucket number, not a count: Count3to4 carries 2 and Count4Plus carries 3.
     */
    public enum FastingEatCount {
        Count1to2(1),
        Count3to4(2),
        Count4Plus(3);
        private int value;
        FastingEatCount(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Sedentary 1, Mildly 2, VeryActive 3, rising with activity.
     */
    public enum FastingDailyActivities {
        Sedentary(1),
        Mildly(2),
        VeryActive(3);
        private int value;
        FastingDailyActivities(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * The digits in a name are not its code: Time9To5 carries 2.
     */
    public enum FastingSchedule {
        Flexible(1),
        Time9To5(2),
        Midnight(3);
        private int value;
        FastingSchedule(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Female 1 and Male 2; no zero option.
     */
    public enum FastingGender {
        Female(1),
        Male(2);
        private int value;
        FastingGender(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 4. fromValue is declared before getValue, which Java allows because member order
     * inside a type does not affect resolution.
     */
    public enum ClickInsightItemType {
        Unknown(0),
        Analysis(1),
        UserStory(2),
        Article(3),
        Course(4);

        private int value;

        ClickInsightItemType(int value) {
            this.value = value;
        }

        /**
         * fromValue(3) returns Article and fromValue(5) falls back to Unknown.
         */
        public static ClickInsightItemType fromValue(Integer value) {
            for (ClickInsightItemType source : ClickInsightItemType.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Carries a boolean instead of an int: PRIME_FUNCTION holds true and NON_PRIME_FUNCTION holds
     * false.
     */
    public enum ClickReminderType {
        NON_PRIME_FUNCTION(false),
        PRIME_FUNCTION(true);
        private boolean value;

        ClickReminderType(boolean value) {
            this.value = value;
        }

        /**
         * Unboxes the Boolean for ==, so true returns PRIME_FUNCTION, false returns
         * NON_PRIME_FUNCTION and a null argument throws NullPointerException.
         */
        public static ClickReminderType fromValue(Boolean value) {
            for (ClickReminderType source : ClickReminderType.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return NON_PRIME_FUNCTION;
        }

        public boolean getValue() {
            return value;
        }
    }

    /**
     * Codes from SEX (1) to ARTIFICIAL_PREGNANCY (268435456) are each a single bit. The last five
     * are not: CONTRACTION is 268435457, which equals ARTIFICIAL_PREGNANCY plus SEX. Every code
     * fits below the int maximum of 2147483647.
     */
    public enum ViewCycleLogItemtypeBodyStatusType {
        UNKNOWN(0),
        SEX(1),
        FEVER(2),
        MUCUS(4),
        CRAMPS(8),
        PILL(16),
        PERIOD(32),
        ALCOHOL(64),
        EMOTIONS(128),
        EXERCISE(256),
        OVULATION_TEST(512),
        PHYSICAL_SYMPTOMS(1024),
        SLEEP(2048),
        DAILY_NOTES(4096),
        SPOTTING(8192),
        WEIGHT(16384),
        OVULATION(32768),
        GENERAL_SYMPTOMS(65536),
        FOOD(131072),
        PREGNANT(524288),
        PREGNANT_FOOD_INFO(1048576),
        GROWTH(2097152),
        LABORATORY_REPORT(4194304),
        CERVICAL_POSITION(8388608),
        EARMO_DAILY_NOTES(16777216),
        POO_POO(33554432),
        PREGNANCY_TEST(67108864),
        SALIVA(134217728),
        ARTIFICIAL_PREGNANCY(268435456),
        /**
         * 268435457 is the ARTIFICIAL_PREGNANCY code plus 1; through FETAL_MOVEMENT to
         * UTERUS_HEIGHT the codes keep rising by 1.
         */
        CONTRACTION(268435457),
        FETAL_MOVEMENT(268435458),
        PREGNANT_PHOTO(268435459),
        ABDOMINAL_CIRCUMFERENCE(268435460),
        UTERUS_HEIGHT(268435461);

        private int value;

        ViewCycleLogItemtypeBodyStatusType(int value) {
            this.value = value;
        }

        /**
         * Matches whole codes only, so 268435457 resolves to CONTRACTION even though as bits it
         * equals ARTIFICIAL_PREGNANCY combined with SEX, and a combined mask such as 3 (SEX plus
         * FEVER) returns UNKNOWN.
         */
        public static ViewCycleLogItemtypeBodyStatusType fromValue(Integer value) {
            for (ViewCycleLogItemtypeBodyStatusType source : ViewCycleLogItemtypeBodyStatusType.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * SPECIAL_REMINDER 1, AD 2, NEW_MESSAGE 3, NORMAL 4, NEW_RECOMMENDATIONS 5. Because of AD,
     * each shared name sits one code higher than in HomePageDrawerRedDotExpoStatus after 1.
     */
    public enum OpenHomePageDrawer {
        SPECIAL_REMINDER(1),
        AD(2),
        NEW_MESSAGE(3),
        NORMAL(4),
        NEW_RECOMMENDATIONS(5);
        private int value;

        OpenHomePageDrawer(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 9, with Normal last at 9 rather than first.
     */
    public enum ViewCourseSource {
        HomePage(1),
        InsightPage(2),
        RelatedTopics(3),
        TopicsYouMayLike(4),
        SearchResult(5),
        Slides(6),
        HomePageDrawer(7),
        Recommend(8),
        Normal(9);
        private int value;

        ViewCourseSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * TEXT 1 and VIDEO 2.
     */
    public enum ViewCourseType {
        TEXT(1),
        VIDEO(2);
        private int value;

        ViewCourseType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Calendar 1 and DragEditPage 2.
     */
    public enum SavePeriodInfoSource {
        Calendar(1),
        DragEditPage(2);
        private int value;

        SavePeriodInfoSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 1 to 11 in declaration order; CycleInsightCard carries 11.
     */
    public enum EditPeriodSource {
        HomePage(1),
        Calendar(2),
        RecordSymptom(3),
        CycleChart(4),
        StartPeriod(5),
        EndPeriod(6),
        LogPeriod(7),
        EditPeriod(8),
        PeriodDetail(9),
        HistoryCycleList(10),
        CycleInsightCard(11);
        private int value;

        EditPeriodSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * ACTION_CANCEL is 3 here but 2 in ReportTestStripIssueAction, so the same action name has two
     * codes.
     */
    public enum RateTestStripAction {
        ACTION_GO(1),
        ACTION_FEEDBACK(2),
        ACTION_CANCEL(3);
        private int value;

        RateTestStripAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * ACTION_CONTACT_US 1 and ACTION_CANCEL 2.
     */
    public enum ReportTestStripIssueAction {
        ACTION_CONTACT_US(1),
        ACTION_CANCEL(2);
        private int value;

        ReportTestStripIssueAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The digit in a name is not the code: CODE_L1 to CODE_L3 take 1 to 3, then CODE_H1 carries 4
     * and CODE_H2 carries 5.
     */
    public enum ReportTestStripIssueError {
        CODE_L1(1),
        CODE_L2(2),
        CODE_L3(3),
        CODE_H1(4),
        CODE_H2(5);
        private int value;

        ReportTestStripIssueError(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Same names and codes as DetectTestStripType and UploadTestStripType: OvulationTest 1 and
     * PregnancyTest 2.
     */
    public enum SaveTestStripBodystatusType {
        OvulationTest(1),
        PregnancyTest(2);

        private int value;

        SaveTestStripBodystatusType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DetectTestStripType {
        OvulationTest(1),
        PregnancyTest(2);

        private int value;

        DetectTestStripType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * SUCCESS 1, FAILED 2, NONETWORK 3; no zero or unknown state.
     */
    public enum DetectTestStripStatus {
        SUCCESS(1),
        FAILED(2),
        NONETWORK(3);

        private int value;

        DetectTestStripStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum UploadTestStripType {
        OvulationTest(1),
        PregnancyTest(2);

        private int value;

        UploadTestStripType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Close 1 and Subscribe 2; Close is also 1 in ClickSoftwarePrimePageButton.
     */
    public enum ClickPromotionPageButton {
        Close(1),
        Subscribe(2);

        private int value;

        ClickPromotionPageButton(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Close 1 and Done 2.
     */
    public enum ClickSoftwarePrimePageButton {
        Close(1),
        Done(2);

        private int value;

        ClickSoftwarePrimePageButton(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Yes 1 and No 2.
     */
    public enum ClickPayment2ndPopButton {
        Yes(1),
        No(2);

        private int value;

        ClickPayment2ndPopButton(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * FirstTime 1 and NotFirstTime 2.
     */
    public enum ClickPayment2ndPopState {
        FirstTime(1),
        NotFirstTime(2);

        private int value;

        ClickPayment2ndPopState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Default 1 to FeatureList 4.
     */
    public enum ScrollPrimePageVerticallyModuleName {
        Default(1),
        FeatureCompare(2),
        Review(3),
        FeatureList(4);

        private int value;

        ScrollPrimePageVerticallyModuleName(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Share 1 and Feedback 2.
     */
    public enum ScreenShotAction {
        Share(1),
        Feedback(2);

        private int value;

        ScreenShotAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 5; the upper-case and mixed-case constants share one sequence, AnalysisFeature
     * carrying 4 and Card 5.
     */
    public enum ClickAnalysisFeatureSource{
        UNKNOWN(0),
        HOME_PAGE(1),
        ANALYSIS_PAGE(2),
        SIGNS_RECORD_PAGE(3),
        AnalysisFeature(4),
        Card(5);
        private int value;

        ClickAnalysisFeatureSource(int value) {
            this.value = value;
        }

        public static ClickAnalysisFeatureSource fromValue(Integer value) {
            for (ClickAnalysisFeatureSource source : ClickAnalysisFeatureSource.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * UNKNOWN 0, Abnormal 1, None 2. None is a real option at 2, separate from UNKNOWN, so
     * fromValue(2) does not return the fallback.
     */
    public enum ClickAnalysisFeatureDot{
        UNKNOWN(0),
        Abnormal(1),
        None(2);
        private int value;

        ClickAnalysisFeatureDot(int value) {
            this.value = value;
        }

        public static ClickAnalysisFeatureDot fromValue(Integer value) {
            for (ClickAnalysisFeatureDot source : ClickAnalysisFeatureDot.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 21 without gaps. HistoryAnalysisPage is 1 here but 19 in EnterReferCenterSource
     * and 11 in EnterPrimeCenterSource.
     */
    public enum ClickAnalysisFeatureFeature{
        UNKNOWN(0),
        HistoryAnalysisPage(1),
        ConceiveGuide(2),
        SexBehavior(3),
        BBTBehavior(4),
        CMBehavior(5),
        LHTestBehavior(6),
        ChartLikeMe(7),
        Overlay(8),
        SymptomsStatistic(9),
        CycleStatistic(10),
        TodayAnalysisPage (11),
        PregnancyPrediction(12),
        HistoryPeriodOverlay(13),
        PeriodDistribution(14),
        PeriodSummary(15),
        AnalysisDataExport(16),
        SymptomPrediction(17),
        PMS(18),
        PeriodCount(19),
        CurrentCycleMoodInterpretation(20),
        SleepCycleInterpretation(21);

        private int value;

        ClickAnalysisFeatureFeature(int value) {
            this.value = value;
        }

        public static ClickAnalysisFeatureFeature fromValue(Integer value) {
            for (ClickAnalysisFeatureFeature source : ClickAnalysisFeatureFeature.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Same codes as MemberStatus below: UNKNOWN 0, INACTIVE 1, ACTIVE 2.
     */
    public enum ClickAnalysisFeatureStatus{
        UNKNOWN(0),
        INACTIVE(1),
        ACTIVE(2);

        private int value;

        ClickAnalysisFeatureStatus(int value) {
            this.value = value;
        }

        public static ClickAnalysisFeatureStatus fromValue(Integer value) {
            for (ClickAnalysisFeatureStatus source : ClickAnalysisFeatureStatus.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * Codes 0 to 4 for the ways the pop-up was closed or left.
     */
    public enum PopHardwareAbnormalResult {
        UNKNOWN(0),
        CLICKING_BLACK_MASK(1),
        CLICKING_CROSS_ICON(2),
        CLICKING_CANCEL_BUTTON(3),
        CLICKING_CONTACT_US(4);

        private int value;

        PopHardwareAbnormalResult(int value) {
            this.value = value;
        }

        public static PopHardwareAbnormalResult fromValue(Integer value) {
            for (PopHardwareAbnormalResult source : PopHardwareAbnormalResult.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * UNKNOWN is 0 here, while the member status enums further up start their scale at 1.
     */
    public enum MemberStatus{
        UNKNOWN(0),
        INACTIVE(1),
        ACTIVE(2);

        private int value;

        MemberStatus(int value) {
            this.value = value;
        }

        public static MemberStatus fromValue(Integer value) {
            for (MemberStatus source : MemberStatus.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 17 without gaps, so fromValue(17) returns PMS and fromValue(18) returns UNKNOWN.
     */
    public enum OriginalReminders {
        UNKNOWN(0),
        SMART_REMINDER(1),
        RECORDING_SYMPTOMS(2),
        MENSTRUATION_START_REMINDER(3),
        MENSTRUATION_END_REMINDER(4),
        MENSTRUATION_OVULATION_REMINDER(5),
        MENSTRUATION_OPK_TEST_REMINDER(6),
        MENSTRUATION_CERVICAL_MUCUS_REMINDER(7),
        MENSTRUATION_BBT_REMINDER(8),

        /**
         * From here the names and order follow PushReminderContent from PeriodStart on, each code
         * shifted up by 8.
         */
        PeriodStart(9),
        PeriodEnd(10),
        Ovulation(11),
        LHTest(12),
        CervivalMucusRecord(13),
        BBT(14),
        Water(15),
        Medication(16),
        PMS(17);

        private int value;

        OriginalReminders(int value) {
            this.value = value;
        }

        public static OriginalReminders fromValue(Integer value) {
            for (OriginalReminders source : OriginalReminders.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each STAR_n carries n, so getValue() is the star count and UNKNOWN is 0.
     */
    public enum RateInAppstoreStatus{
        UNKNOWN(0),
        STAR_1(1),
        STAR_2(2),
        STAR_3(3),
        STAR_4(4),
        STAR_5(5);

        private int value;

        RateInAppstoreStatus(int value) {
            this.value = value;
        }

        public static RateInAppstoreStatus fromValue(Integer value) {
            for (RateInAppstoreStatus source : RateInAppstoreStatus.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes 0 to 50 without gaps, so each code equals ordinal().
     */
    public enum RateInAppstoreSource{
        UNKNOWN(0),
        RECOGNIZING_LH_HIGH_BY_OVULATION_TEST_PAPER(1),
        SWITCHING_PURPOSE_TO_PREGNANCY(2),
        DETERMINING_OVULATION_DAY_BY_TEMPERATURE_CURVE(3),
        RECORDING_3_CYCLES_OF_MENSTRUATION(4),
        REDEEMING_POINTS_SUCCESSFULLY(5),
        RECOGNIZING_LH_HIGH_BY_PREGNANCY_TEST_PAPER(6),
        NEW_FEATURE_INTRODUCTION(7),
        PRAISE_GUIDE_FROM_HOME(8),
        VIDEO_WELL_DONE(9),
        REMINDER(10),
        DAIRY(11),
        EXERCISE(12),
        EndFasting(13),
        UnlockPrime(14),
        Me(15),
        Timer(16),
        POINTS_TASK(17),
        /**
         * Welldone (18) and WellDone (22) are two separate constants, since Java names are
         * case-sensitive; fromValue(18) returns Welldone and fromValue(22) returns WellDone.
         */
        Welldone(18),
        SecondSignIn(19),
        SwitchPP(20),
        SecondRecommendCourse(21),
        WellDone(22),
        Entries(23),
        HomePage(24),
        Slide(25),
        WEEKLY_REPORT(26),
        DAILY_REFLECTION(27),
        DAILY_FOCUS(28),
        DAILY_CONFIDENCE(29),
        GRATITUDE_DAILY(30),
        SELF_ACCEPTANCE(31),
        STRESS_MANAGEMENT(32),
        THOUGHT_ANALYSIS(33),
        MEDITATION_STRESS_RELEASE(34),
        MEDITATION_SLEEP_SOUND(35),
        ANXIETY_TENDENCY(36),

        ACCESS_YOUR_VALUES(37),
        RECOGNIZE_YOUR_STRENGTH(38),
        CALM_ANXIETY_KIT(39),
        DAILY_ENERGY_BOOST(40),
        QUESTIONNAIRE_RESULT(41),
        MEDITATION_BASIC_MINDFULNESS(42),
        MEDITATION_BODY_SCANNING_MINDFULNESS(43),
        MEDITATION_LIVING_IN_THE_PRESENT(44),
        MEDITATION_UPLIFTING_EMOTIONS(45),
        MEDITATION_ACCEPTING_EMOTIONS(46),

        PRACTICE_LOVE_LANGUAGE(47),
        FORGIVENESS_RITUAL(48),
        PLAN_DISCUSSION(49),
        CRITIQUE_RELATIONSHIP(50);


        private int value;

        RateInAppstoreSource(int value) {
            this.value = value;
        }

        public static RateInAppstoreSource fromValue(Integer value) {
            for (RateInAppstoreSource source : RateInAppstoreSource.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Nine constants coded 0 to 8; OTHERS is 7 and PREGNANT_SHARE follows at 8.
     */
    public enum ReferChannel{
        UNKNOWN(0),
        EMAIL(1),
        FACEBOOK(2),
        TWITTER(3),
        WECHAT_FRIENDS(4),
        WECHAT_CIRCLE(5),
        QQ(6),
        OTHERS(7),
        PREGNANT_SHARE(8);
        private int value;

        ReferChannel(int value) {
            this.value = value;
        }

        public static ReferChannel fromValue(Integer value) {
            for (ReferChannel source : ReferChannel.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }
    
    /**
     * Codes 0 to 37 without gaps. HomePagePrimeIcon is 1 here as in EnterPrimeCenterSource, but
     * TodayAnalysisPage is 31 here and 2 there.
     */
    public enum EnterReferCenterSource{
        Unknown(0),
        HomePagePrimeIcon(1),
        HomePageTodaysAnalysis(2),
        HomePageOvulationTestRing(3),
        HomePageShortcutOvulationTest(4),
        CalendarPageOvulationTest(5),
        HomePageShortcutPregnancyTest(6),
        CalendarPagePregnancyTest(7),
        VerticalCurvePageDataExport(8),
        HorizontalCurveInterpretationMode(9),
        MePageDataExport(10),
        MePagePrimeSubscription(11),
        AppThemeSettingPage(12),
        HomePageMembershipRenewal(13),
        HomePageSpecialReminder(14),
        SilverPrimePage(15),
        MePagePartner(16),
        MePageRefer(17),
        MessageCenter(18),
        HistoryAnalysisPage(19),
        SummaryAnalysisPage(20),
        HorizontalCurveUnlockPage(21),
        ConceiveGuidePage(22),
        SexBehaviorPage(23),
        BBTBehaviorPage(24),
        CMBehaviorPage(25),
        LHTestBehaviorPage(26),
        ChartLikeMePage(27),
        OverlayPage(28),
        SymptomsStatisticPage(29),
        CycleStatisticPage(30),
        TodayAnalysisPage(31),
        PregnancyPredictionPage(32),
        HistoryPeriodOverlayPage(33),
        PeriodDistributionPage(34),
        PeriodSummaryPage(35),
        AnalysisDataExportPage(36),
        HomepagePrimeActivity(37);
        
        private int value;
        EnterReferCenterSource(int value) {
            this.value = value;
        }
        public static EnterReferCenterSource fromValue(Integer value) {
            for (EnterReferCenterSource source : EnterReferCenterSource.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
        public int getValue() {
            return value;
        }
    }
    
    /**
     * MORE, PRENATAL_TEST and BBT take 1 to 3; fromValue falls back to UNKNOWN, so fromValue(4)
     * and fromValue(0) give the same constant.
     */
    public enum FemometerHomePageSpecialShortcuts{
        UNKNOWN(0),
        MORE(1),
        PRENATAL_TEST(2),
        BBT(3);
        private int value;
        FemometerHomePageSpecialShortcuts(int value) {
            this.value = value;
        }
        public static FemometerHomePageSpecialShortcuts fromValue(Integer value) {
            for (FemometerHomePageSpecialShortcuts source : FemometerHomePageSpecialShortcuts.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return UNKNOWN;
        }
        public int getValue() {
            return value;
        }
    }
    
    /**
     * HomePage 1 and MyDevice 2, with Unknown 0 as the fallback.
     */
    public enum EnterPairDeviceSource{
        Unknown(0),
        HomePage(1),
        MyDevice(2);
        private int value;
        EnterPairDeviceSource(int value) {
            this.value = value;
        }
        public static EnterPairDeviceSource fromValue(Integer value) {
            for (EnterPairDeviceSource source : EnterPairDeviceSource.values()) {
                if (source.getValue() == value) {
                    return source;
                }
            }
            return Unknown;
        }
        public int getValue() {
            return value;
        }
    }
    

 /**
  * Codes 0 to 17 without gaps; PeriodStatistic carries 17.
  */
 public enum PrimeFeature {
  Unknown(0),
  ExportData(1),
  TestStripRegcognition(2),
  TodaysAnalysis(3),
  HistoricalAnalysis(4),
  StatisticalAnalysis(5),
  InterpretationMode(6),
  AppTheme(7),
  PartnerAccount(8),
  CurrentPeriodAnalysis(9),
  PregnancyGuidance(10),
  SexBehaviorRate(11),
  SimilarCurve(12),
  SymptomsStatistic(13),
  BBTBehaviorRate(14),
  CervicalMucus(15),
  OvulationTestPaper(16),

  PeriodStatistic(17);

  private int value;

  PrimeFeature(int value) {
   this.value = value;
  }

  public static PrimeFeature fromValue(Integer value) {
   for (PrimeFeature source : PrimeFeature.values()) {
    if (source.getValue() == value) {
     return source;
    }
   }
   return Unknown;
  }

  public int getValue() {
   return value;
  }
 }

 /**
  * Codes 0 to 33. TodaysAnalysisPage (2) and TodayAnalysisPage (24) are different constants, and
  * fromValue tells them apart only by code.
  */
 public enum SubscriptionPage {
  Unknown(0),
  PrimePage(1),
  TodaysAnalysisPage(2),
  OvulationTestPage(3),
  PregnancyTestPage(4),
  DataExportPage(5),
  InterpretationModeCurvePage(6),

  MembershipExpiredPage(7),
  MembershipSubscribedPage(8),
  MembershipNetworkUnavailablePage(9),
  MembershipPendingPage(10),

  PartnerPage(11),

  HistoryAnalysisPage(12),
  SummaryAnalysisPage(13),
  HorizontalCurveUnlockPage(14),

  ConceiveGuidePage(15),
  SexBehaviorPage(16),
  BBTBehaviorPage(17),
  CMBehaviorPage(18),
  LHTestBehaviorPage(19),

  ChartLikeMePage(20),
  OverlayPage(21),
  SymptomsStatisticPage(22),
  CycleStatisticPage(23),
  /**
   * Code 24, distinct from TodaysAnalysisPage at 2.
   */
  TodayAnalysisPage (24),

  PregnancyPredictionPage (25),
  HistoryPeriodOverlayPage(26),
  PeriodDistributionPage(27),
  PeriodSummaryPage(28),
  AnalysisDataExportPage(29),
  RegisterPage(30),
  Course(31),
  PersonalStatistics(32),



  RenewalPrime(33);


  private int value;

  SubscriptionPage(int value) {
   this.value = value;
  }

  public static SubscriptionPage fromValue(Integer value) {
   for (SubscriptionPage source : SubscriptionPage.values()) {
    if (source.getValue() == value) {
     return source;
    }
   }
   return Unknown;
  }

  public int getValue() {
   return value;
  }
 }

 /**
  * InitialBuy 1 and Renewal 2.
  */
 public enum ClickSubscribeNowType {
  Unknown(0),
  InitialBuy(1),
  Renewal(2);

  private int value;

  ClickSubscribeNowType(int value) {
   this.value = value;
  }

  public static ClickSubscribeNowType fromValue(Integer value) {
   for (ClickSubscribeNowType source : ClickSubscribeNowType.values()) {
    if (source.getValue() == value) {
     return source;
    }
   }
   return Unknown;
  }

  public int getValue() {
   return value;
  }
 }

 /**
  * The deprecation mark on Subscribed only draws compiler warnings where the constant is named;
  * fromValue(1) still returns it. SilverPrime and GoldPrime carry 5 and 6.
  */
 public enum EnterPrimeCenterStatus {
  Unknown(0),
  /// Deprecated.
  @Deprecated
  Subscribed(1),
  Unsubscribed(2),
  Pending(3),
  NetworkUnavailable(4),
  SilverPrime(5),
  GoldPrime(6);

  private int value;
  
  EnterPrimeCenterStatus(int value) {
   this.value = value;
  }

  public static EnterPrimeCenterStatus fromValue(Integer value) {
   for (EnterPrimeCenterStatus source : EnterPrimeCenterStatus.values()) {
    if (source.getValue() == value) {
     return source;
    }
   }
   return Unknown;
  }

  public int getValue() {
    return value;
  }
 }

 /**
  * Codes 0 to 29 without gaps. HomePageConceptionRate is 3 here but 56 in EnterPrimeCenterSource,
  * so channel and source codes differ for the same name.
  */
 public enum EnterPrimeCenterChannel {
  Unknown(0),
  Analysis(1),
  HomePageNormalBanner(2),
  HomePageConceptionRate(3),
  HomePageDrawerReminder(4),
  CalenderBanner(5),
  CycleCurve(6),
  RecordSex(7),
  LogListSexIcon(8),
  FirstStartAppPromotion(9),
  SecondStartAppPromotion(10),
  WelcomeBonus(11),
  AnalysisFreeTrail(12),
  Course(13),
  CourseSearchResult(14),
  CurrentCycleMoodInterpretation(15),
  SlideMoodCourse(16),
  TextMoodCourse(17),
  Shop(18),
  KOL(19),
  HomePageBanner(20),
  CBTAnalysis(21),
  MePageBanner(22),
  OpenScreen(23),
  Meditation(24),
  TodaySelection(25),
  Program(26),
  Explore(27),
  AssessmentResult(28),
  Assessment(29);

  private int value;

  EnterPrimeCenterChannel(int value) {
   this.value = value;
  }

  public static EnterPrimeCenterChannel fromValue(Integer value) {
   for (EnterPrimeCenterChannel source : EnterPrimeCenterChannel.values()) {
    if (source.getValue() == value) {
     return source;
    }
   }
   return Unknown;
  }

  public int getValue() {
   return value;
  }
 }

 /**
  * Codes run 0 to 89 without gaps, then jump to 99 for TodayPrimeButton, so ordinal() matches the
  * code only up to OvulationConfirmed.
  */
 public enum EnterPrimeCenterSource {
  Unknown(0),
  HomePagePrimeIcon(1),
  TodayAnalysisPage(2),
  MePageDataExport(3),
  HorizontalCurveInterpretationMode(4),
  MePagePrimeSubscription(5),
  AppThemeSettingPage(6),
  HomePageSpecialReminder(7),
  HomePageMembershipRenewal(8),
  MePagePartner(9),
  MessageCenter(10),
  HistoryAnalysisPage(11),
  HorizontalCurveUnlockPage(12),
  ConceiveGuidePage(13),
  PregnancyPredictionPage(14),
  SexBehaviorPage(15),
  BBTBehaviorPage(16),
  CMBehaviorPage(17),
  LHTestBehaviorPage(18),
  ChartLikeMePage(19),
  HistoryPeriodOverlayPage(20),
  SymptomsStatisticPage(21),
  CycleStatisticPage(22),
  PeriodDistributionPage(23),
  PeriodSummaryPage(24),
  AnalysisDataExportPage(25),
  HomepageGift(26),
  HomepageClock(27),
  HomepageActivity(28),
  CoursePage(29),
  Push(30),
  NewHomePage(31),
  NewCalendarPage(32),
  RegisterPage(33),
  HomePageReminder(34),
  PrimeActivityGiftDialogPrime(35),
  UserStoryAd(36),
  HomePageOpenPrimeOnLaunch(37),
  SymptomPrediction(38),
  PMS(39),
  PeriodCount(40),
  PersonalStatistics(41),
  RenewalPrime(42),
  GetYourDateInterpreted(43),
  HomePageBanner(44),
  ChangeGoal(45),
  OpenScreenAd(46),
  SpecialOffer1A(47),
  FreeTrialCancelRecall(48),
  AutomaticRenewalMode(49),
  WelcomeBonus(50),
  TimeSlot(51),
  AnalysisFreeTrail(52),
  AnalysisFreeTrailPopUp(53),
  AnalysisFreeTrailButton(54),
  TrainingRanking(55),
  HomePageConceptionRate(56),
  CyleCurve(57),
  RenewReminder(58),
  HomePageNormalBanner(59),
  RedeemPointsPrimePage(60),
  TodayAnalysisPage_ConceptionRate(61),
  TodayAnalysisPage_CycleCalendar(62),
  TodayAnalysisPage_BBTCurve(63),
  TodayAnalysisPage_LHTest(64),
  TodayAnalysisPage_HormoneLevels(65),
  TodayAnalysisPage_CMInterpretation(66),
  TodayAnalysisPage_OvulationSymptoms(67),
  PregnancyPredictionPage_EarlyPregnancyChartAnalysis(68),
  PregnancyPredictionPage_EarlyPregnancySymptoms(69),
  PregnancyPredictionPage_EarlyPregnantTestStrip(70),
  ConceiveGuidePage_AdviceForToday(71),
  ConceiveGuidePage_Sex(72),
  ConceiveGuidePage_LHTest(73),
  ConceiveGuidePage_HCGTest(74),
  ConceiveGuidePage_PhysicalSymptoms(75),
  RelatedTopics(76),
  TopicsYouMayLike(77),
  SearchResult(78),
  CurrentCycleMoodInterpretation(79),
  MyProfile(80),
  HomePageDrawer(81),
  LogOut(82),
  PrimeNewGift(83),
  ShopBanner(84),
  CancelRecall(85),
  PregnancyPredictionPage_DueDatePrediction(86),
  AnalysisPopup(87),
  Comember(88),
  OvulationConfirmed(89),
  /**
   * Ordinal 90 but code 99; codes 90 to 98 belong to no constant, so fromValue(95) returns
   * Unknown.
   */
  TodayPrimeButton(99),
  SoulMateTest(100),
  TailoredForYou(101),
  MostPopular(102),
  Explore(103),
  PartnerFinished(104),
  Us(105),
  SignUp(106);

  private int value;

  EnterPrimeCenterSource(int value) {
   this.value = value;
  }

  /**
   * Scans all constants in order; fromValue(99) returns TodayPrimeButton after 91 comparisons, and
   * a null argument throws NullPointerException when unboxed.
   */
  public static EnterPrimeCenterSource fromValue(Integer value) {
   for (EnterPrimeCenterSource source : EnterPrimeCenterSource.values()) {
    if (source.getValue() == value) {
     return source;
    }
   }
   return Unknown;
  }

  public int getValue() {
   return value;
  }
 }

}
