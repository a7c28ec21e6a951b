/*
 * Lets a type expose its parent node, which may be null.
 */
package app.tree

interface HasParent {
    fun getParent(): TreeNode?
}
