package app.binding2

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerTreeNode

/**
 * The app's own request manager type, as the app's Glide module hands it out.
 */
class GlideRequests(
    glide: Glide,
    lifecycle: Lifecycle,
    treeNode: RequestManagerTreeNode,
    context: Context
) : RequestManager(glide, lifecycle, treeNode, context)
