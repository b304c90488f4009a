/*
 * Builds one static d1.b_2 value at class load from a fixed integer and the StartEditingButton
 * content, with false as the last argument.
 */
package app.home;

public abstract class DealKeys {

    public static final d1.b_2 key;

    static {
        HomeButtonContent homeButtonContent = HomeButtonContent.StartEditingButton;
        int dealKey = -1413615751;
        Object OBJ = d1.c_2.a;
        key = new d1.b_2(dealKey, homeButtonContent, false);
    }
}
