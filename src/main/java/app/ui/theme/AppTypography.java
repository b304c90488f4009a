package app.ui.theme;

import androidx.compose.ui.unit.TextUnitKt;

import delegates.ArgumentDelegates;

import text.TextAppearance;

import app.editor.TypeScale;

import collections.ArrayConversions;

import font.Weight;
import font.FontResource;
import font.FontSet;

import ixvelio.app.remove.R;

public abstract class AppTypography {
    public static final TypeScale typography;

    static {
        // The list below contains inter_light at LIGHT twice, once as lightFont and once inline,
        // so the FontSet receives eight entries.
        FontResource lightFont = ArgumentDelegates.font(R.font.inter_light, Weight.LIGHT);
        Weight regular = Weight.REGULAR;
        FontSet fontSet = new FontSet(ArrayConversions.toList(new FontResource[]{lightFont, ArgumentDelegates.font(R.font.inter_regular, regular), ArgumentDelegates.font(R.font.inter_light, Weight.LIGHT), ArgumentDelegates.font(R.font.inter_medium, Weight.MEDIUM), ArgumentDelegates.font(R.font.inter_bold, Weight.BOLD), ArgumentDelegates.font(R.font.inter_semi_bold, Weight.SEMI_BOLD), ArgumentDelegates.font(R.font.inter_extra_bold, Weight.EXTRA_BOLD), ArgumentDelegates.font(R.font.inter_extra_light, Weight.EXTRA_LIGHT)}));
        // There are fifteen TextAppearance entries, passed in the order TypeScale expects. Each
        // entry gives a size, a weight, letter spacing and a line height, in sp (getSp of an Int
        // for whole values and of a Double for fractional ones). For example, the first entry is size 57 with line height 64
        // and spacing -0.25, and the last is size 10 with line height 16. Every entry passes 0L as
        // its first argument, 0 as the sixth, and the same flag mask 16645977. Sizes shrink from
        // 57 down to 10, while line height stays 4 to 8 units above the size. Changing an entry's
        // position changes which text style it becomes, because TypeScale assigns styles by
        // argument position.
        typography = new TypeScale(new TextAppearance(0L, TextUnitKt.getSp(57), Weight.SEMI_BOLD, fontSet, TextUnitKt.getSp(-0.25), 0, TextUnitKt.getSp(64), 16645977), new TextAppearance(0L, TextUnitKt.getSp(45), Weight.SEMI_BOLD, fontSet, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(52), 16645977), new TextAppearance(0L, TextUnitKt.getSp(36), Weight.SEMI_BOLD, fontSet, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(44), 16645977), new TextAppearance(0L, TextUnitKt.getSp(32), Weight.SEMI_BOLD, fontSet, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(40), 16645977), new TextAppearance(0L, TextUnitKt.getSp(28), Weight.SEMI_BOLD, fontSet, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(36), 16645977), new TextAppearance(0L, TextUnitKt.getSp(24), Weight.SEMI_BOLD, fontSet, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(32), 16645977), new TextAppearance(0L, TextUnitKt.getSp(20), Weight.BOLD, fontSet, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(28), 16645977), new TextAppearance(0L, TextUnitKt.getSp(16), Weight.BOLD, fontSet, TextUnitKt.getSp(0.1), 0, TextUnitKt.getSp(24), 16645977), new TextAppearance(0L, TextUnitKt.getSp(14), Weight.MEDIUM, fontSet, TextUnitKt.getSp(0.1), 0, TextUnitKt.getSp(20), 16645977), new TextAppearance(0L, TextUnitKt.getSp(16), Weight.REGULAR, fontSet, TextUnitKt.getSp(0.5), 0, TextUnitKt.getSp(24), 16645977), new TextAppearance(0L, TextUnitKt.getSp(14), Weight.REGULAR, fontSet, TextUnitKt.getSp(0.25), 0, TextUnitKt.getSp(20), 16645977), new TextAppearance(0L, TextUnitKt.getSp(12), Weight.REGULAR, fontSet, TextUnitKt.getSp(0.4), 0, TextUnitKt.getSp(16), 16645977), new TextAppearance(0L, TextUnitKt.getSp(14), Weight.MEDIUM, fontSet, TextUnitKt.getSp(0.1), 0, TextUnitKt.getSp(20), 16645977), new TextAppearance(0L, TextUnitKt.getSp(12), Weight.MEDIUM, fontSet, TextUnitKt.getSp(0.5), 0, TextUnitKt.getSp(16), 16645977), new TextAppearance(0L, TextUnitKt.getSp(10), Weight.MEDIUM, fontSet, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(16), 16645977));
    }
}
