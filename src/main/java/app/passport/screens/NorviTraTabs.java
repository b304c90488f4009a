package app.passport.screens;

/**
 * Holds four shared d1.b_2 values, built once during class initialization, each from a fixed
 * integer, one member of HomeSectionContent or HomeListItemContent, and the flag false.
 */
public abstract class NorviTraTabs {
   public static final d1.b_2 tabStyle;
   public static final d1.b_2 tabSelectedStyle;
   public static final d1.b_2 tabIconStyle;
   public static final d1.b_2 tabBadgeStyle;

   static {
      d1.b_2 lambda = new d1.b_2(-1015210572, HomeSectionContent.icon, false);
      tabStyle = lambda;
      lambda = new d1.b_2(-1107154691, HomeListItemContent.createNewButton, false);
      tabSelectedStyle = lambda;
      lambda = new d1.b_2(-1995606128, HomeListItemContent.largeSpacer, false);
      tabIconStyle = lambda;
      lambda = new d1.b_2(-1522078023, HomeListItemContent.defaultSpacer, false);
      tabBadgeStyle = lambda;
   }
}
