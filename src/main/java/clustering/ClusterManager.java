package clustering;

/**
 * Holds the listener and renderer types of a cluster manager (see app.cluster.ClusterManagerApi).
 */
public final class ClusterManager {
    /**
     * Never instantiated; the class only groups the nested listener and renderer interfaces.
     */
    private ClusterManager() {
    }

    public interface ClusterClickListener<T extends ClusterItem> {
    }

    public interface ClusterItemClickListener<T extends ClusterItem> {
    }

    public interface ClusterInfoWindowListener<T extends ClusterItem> {
    }

    public interface ClusterItemInfoWindowListener<T extends ClusterItem> {
    }

    public interface ClusterItemRenderer<T extends ClusterItem> {
    }

    public interface ClusterRenderer<T extends ClusterItem> {
    }
}
