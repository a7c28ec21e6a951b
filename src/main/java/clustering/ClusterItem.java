package clustering;

/**
 * An item that can be grouped into clusters.
 */
public interface ClusterItem {
}
