package app.passport.screens;

/**
 * Holds four shared d1.b_2 values, created once when the class initializes, each from a fixed
 * integer, a HomeSectionContent or HomeListItemContent member, and false.
 */
public abstract class NorviTraSlots {
   public static final d1.b_2 titleStyle;
   public static final d1.b_2 captionStyle;
   public static final d1.b_2 bodyStyle;
   public static final d1.b_2 labelStyle;

   static {
      d1.b_2 lambda = new d1.b_2(-916559852, HomeSectionContent.clearIcon, false);
      titleStyle = lambda;
      lambda = new d1.b_2(-1368404054, HomeListItemContent.tallSpacer, false);
      captionStyle = lambda;
      lambda = new d1.b_2(-1768848710, HomeSectionContent.searchPlaceholder, false);
      bodyStyle = lambda;
      lambda = new d1.b_2(-1901172455, HomeSectionContent.searchIcon, false);
      labelStyle = lambda;
   }
}
