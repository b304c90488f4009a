/*
 * Holds two static objects built once when the class loads, each wrapping one AccountTopBarContent
 * constant together with a fixed integer key and false.
 */
package app.account;

import d1.b_2;

public abstract class ComposableSingletons {
   public static final b_2 accountTitleLambda;
   public static final b_2 backIconLambda;

   static {
      AccountTopBarContent accountTitle = AccountTopBarContent.accountTitle;
      Object composerMarker = d1.c_2.a;
      accountTitleLambda = new b_2(-2115252097, accountTitle, false);
      AccountTopBarContent backIcon = AccountTopBarContent.backIcon;
      backIconLambda = new b_2(1368159838, backIcon, false);
   }
}
