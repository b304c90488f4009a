/*
 * Routes one callback value to one of several screens or views, chosen by kind, so a single
 * function type can act as event collector, click listener, list observer, visibility predicate or
 * thumbnail loader. invoke switches on kind and either acts directly or calls a private helper
 * that switches on kind again, casting target to the type that kind expects. A kind whose target
 * or value has another type fails with a ClassCastException. Every kind returns Unit except 4,
 * which returns a Boolean.
 */
package app.events

import android.net.Uri
import android.view.View
import app.background2.BaseTemplateFragment
import app.insertlayer.CollectionFragment
import delegates.ArgumentDelegates
import app.premium.BaseDialogActivity
import app.ui.state.UiState
import coil.Coil
import coil.request.ImageRequest
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.GenerateMoreView
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerLayout
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListFragment
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListWhiteItemView
import ixvelio.app.remove.melvovan.screen.home.view.HomeTemplateSeeAllView
import ixvelio.app.remove.melvovan.screen.home.view.TemplateItemView
import ixvelio.app.remove.melvovan.screen.home.view.TemplateItemView2

class ScreenActionHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kind 2 and any kind above 9 fall through to the else branch, which loads a thumbnail into a
     * TemplateItemView.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = value as UiState
                val baseScreen = target as BaseScreenFragment
                (baseScreen.getActivity() as? BaseDialogActivity)?.handleErrorState(state)
                return Unit
            }

            1 -> {
                onClick(value as View)
                return Unit
            }

            3 -> {
                onItemsChanged(value as List<*>)
                return Unit
            }

            4 -> {
                return (value as View).let {
                    // 0 is View.VISIBLE; for example, a visible view that is the layer's
                    // backgroundView yields false, so only the other visible views pass.
                    it.getVisibility() == 0 &&
                        it != (target as LayerLayout).backgroundView
                }
            }

            5 -> {
                onItemsChanged(value as List<*>)
                return Unit
            }

            6 -> {
                onClick(value as View)
                return Unit
            }

            7 -> {
                loadThumbnail(value as Uri?)
                return Unit
            }

            8 -> {
                onClick(value as View)
                return Unit
            }

            9 -> {
                onClick(value as View)
                return Unit
            }

            else -> {
                loadThumbnail(value as Uri?)
                return Unit
            }
        }
    }

    /**
     * The request is only enqueued; Coil loads it asynchronously and shows the placeholder until
     * it finishes. Kind 7 uses the white list item view, and every other kind uses a
     * TemplateItemView.
     */
    private fun loadThumbnail(thumbnailUrl: Uri?) {
        when (kind) {
            7 -> {
                val imageView = (target as TemplateListWhiteItemView).binding.viewThumbnail
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).apply {
                        data(thumbnailUrl)
                        target(imageView)
                        placeholder(R.drawable.ic_image_place_holder)
                    }.build(),
                )
            }

            else -> {
                val imageView = (target as TemplateItemView).binding.viewThumbnail
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).apply {
                        data(thumbnailUrl)
                        target(imageView)
                        placeholder(R.drawable.ic_image_place_holder)
                    }.build(),
                )
            }
        }
    }

    /**
     * Kinds 1, 6 and 8 have their own branches; kind 9 reaches the else branch and forwards to the
     * see-all view's listener. A null listener makes the click do nothing.
     */
    private fun onClick(view: View) {
        when (kind) {
            1 -> {
                (target as GenerateMoreView).getClickListener()?.onClick(view)
            }

            6 -> {
                val listFragment = target as TemplateListFragment
                // The event is logged before finishScreen runs.
                ArgumentDelegates.backPressEvent(listFragment.tracker).log()
                listFragment.finishScreen()
            }

            8 -> {
                (target as TemplateItemView2).clickListener?.onClick(view)
            }

            else -> {
                (target as HomeTemplateSeeAllView).getClickListener()?.onClick(view)
            }
        }
    }

    /**
     * Kind 3 replaces the collection's items and assumes every element is an ImageGraphicShape;
     * kind 5 reaches the else branch and passes the list to showTemplates unchanged.
     */
    private fun onItemsChanged(list: List<*>) {
        when (kind) {
            3 -> {
                (target as CollectionFragment).getItemController()
                    .setItems(list as List<ImageGraphicShape>)
            }

            else -> {
                (target as BaseTemplateFragment).showTemplates(list)
            }
        }
    }
}
