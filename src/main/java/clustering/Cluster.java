package clustering;

/**
 * A group of cluster items shown as one marker.
 */
public interface Cluster<T extends ClusterItem> {
}
