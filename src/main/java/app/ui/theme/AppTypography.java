package app.ui.theme;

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
        // entry gives a size, a weight, letter spacing and a line height, using q for whole values
        // and p for fractional ones. For example, the first entry is size 57 with line height 64
        // and spacing -0.25, and the last is size 10 with line height 16. Every entry passes 0L as
        // its first argument, 0 as the sixth, and the same flag mask 16645977. Sizes shrink from
        // 57 down to 10, while line height stays 4 to 8 units above the size. Changing an entry's
        // position changes which text style it becomes, because TypeScale assigns styles by
        // argument position.
        typography = new TypeScale(new TextAppearance(0L, com.bumptech.glide.c_2.q(57), Weight.SEMI_BOLD, fontSet, com.bumptech.glide.c_2.p(-0.25), 0, com.bumptech.glide.c_2.q(64), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(45), Weight.SEMI_BOLD, fontSet, com.bumptech.glide.c_2.q(0), 0, com.bumptech.glide.c_2.q(52), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(36), Weight.SEMI_BOLD, fontSet, com.bumptech.glide.c_2.q(0), 0, com.bumptech.glide.c_2.q(44), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(32), Weight.SEMI_BOLD, fontSet, com.bumptech.glide.c_2.q(0), 0, com.bumptech.glide.c_2.q(40), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(28), Weight.SEMI_BOLD, fontSet, com.bumptech.glide.c_2.q(0), 0, com.bumptech.glide.c_2.q(36), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(24), Weight.SEMI_BOLD, fontSet, com.bumptech.glide.c_2.q(0), 0, com.bumptech.glide.c_2.q(32), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(20), Weight.BOLD, fontSet, com.bumptech.glide.c_2.q(0), 0, com.bumptech.glide.c_2.q(28), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(16), Weight.BOLD, fontSet, com.bumptech.glide.c_2.p(0.1), 0, com.bumptech.glide.c_2.q(24), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(14), Weight.MEDIUM, fontSet, com.bumptech.glide.c_2.p(0.1), 0, com.bumptech.glide.c_2.q(20), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(16), Weight.REGULAR, fontSet, com.bumptech.glide.c_2.p(0.5), 0, com.bumptech.glide.c_2.q(24), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(14), Weight.REGULAR, fontSet, com.bumptech.glide.c_2.p(0.25), 0, com.bumptech.glide.c_2.q(20), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(12), Weight.REGULAR, fontSet, com.bumptech.glide.c_2.p(0.4), 0, com.bumptech.glide.c_2.q(16), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(14), Weight.MEDIUM, fontSet, com.bumptech.glide.c_2.p(0.1), 0, com.bumptech.glide.c_2.q(20), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(12), Weight.MEDIUM, fontSet, com.bumptech.glide.c_2.p(0.5), 0, com.bumptech.glide.c_2.q(16), 16645977), new TextAppearance(0L, com.bumptech.glide.c_2.q(10), Weight.MEDIUM, fontSet, com.bumptech.glide.c_2.q(0), 0, com.bumptech.glide.c_2.q(16), 16645977));
    }
}
