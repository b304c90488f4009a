/*
 * Built from a ListenerRegistry and adds no members to com.bumptech.glide.c_2.
 */
package app.paging.internal;

public final class GlideModuleAdapter extends com.bumptech.glide.c_2 {
    public GlideModuleAdapter(final ListenerRegistry registry) {
    }
}
