/*
 * Holds three shared d1.b_2 values, each built once at class initialization from a fixed integer,
 * a member of HomeSectionContent or HomeListItemContent, and false.
 */
package app.passport.screens;

public abstract class NorviTraRows {
   public static final d1.b_2 rowStyle;
   public static final d1.b_2 rowDividerStyle;
   public static final d1.b_2 rowHeaderStyle;

   static {
      d1.b_2 lambda = new d1.b_2(572958306, HomeSectionContent.title, false);
      rowStyle = lambda;
      lambda = new d1.b_2(-43909504, HomeSectionContent.tintedIcon, false);
      rowDividerStyle = lambda;
      lambda = new d1.b_2(1069704728, HomeListItemContent.smallSpacer, false);
      rowHeaderStyle = lambda;
   }
}
