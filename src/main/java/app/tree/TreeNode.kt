/*
 * Base tree node whose subclasses supply a children list, possibly null.
 */
package app.tree

abstract class TreeNode {
    abstract fun getChildren(): List<TreeNode>?
}
