/*
 * Adds a mutable enabled flag, true by default, to tree nodes.
 */
package app.tree

abstract class EnabledNode : TreeNode() {
    var enabled = true
}
