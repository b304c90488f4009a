// Made-up name: target.LoadTarget stands for com.bumptech.glide.request.target.CustomTarget (original size); onResourceReady(resource) is its onResourceReady(resource, transition).
package target;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class LoadTarget extends CustomTarget<Object> {
    /** kind is the index R8 gave the merged target classes; it does not change the target. */
    public LoadTarget(int kind) {
        super();
    }

    public abstract void onResourceReady(Object resource);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }
}
