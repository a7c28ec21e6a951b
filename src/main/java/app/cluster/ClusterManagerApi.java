/*
 * Interface for managing clusterable items of type T. Callers register click, info-window and
 * renderer callbacks, add clusters, and ask for items to be clustered or cleared.
 */
package app.cluster;

import java.util.Set;

import clustering.Cluster;
import clustering.ClusterItem;
import clustering.ClusterManager;

public interface ClusterManagerApi<T extends ClusterItem> {
    void setOnClusterClickListener(ClusterManager.ClusterClickListener<T> clusterClickListener);

    void setAnimationEnabled(boolean animationEnabled);

    void clearItems();

    void setOnClusterItemClickListener(ClusterManager.ClusterItemClickListener<T> clusterItemClickListener);

    void setOnClusterInfoWindowClickListener(ClusterManager.ClusterInfoWindowListener<T> clusterInfoWindowListener);

    void setOnClusterItemInfoWindowClickListener(ClusterManager.ClusterItemInfoWindowListener<T> clusterItemInfoWindowListener);

    void clusterItems();

    void setOnClusterItemRenderer(ClusterManager.ClusterItemRenderer<T> clusterItemRenderer);

    /**
     * Takes a set of any Cluster subtype for T, so a caller can pass a set typed to its own
     * cluster class.
     */
    void addClusters(Set<? extends Cluster<T>> clusters);

    void setOnClusterRenderer(ClusterManager.ClusterRenderer<T> clusterRenderer);
}
