/*
 * Mutable holder for one traffic result, filled through its setters and read through its getters;
 * @Keep stops shrinking from removing or renaming its members.
 */
package com.valsaria.liuliang.bean;

import androidx.annotation.Keep;

/**
 * Bytes of one traffic query: received, sent and their sum on mobile data, and the same three on
 * WiFi where the query reads both networks.
 */
@Keep
public class TrafficBean {
    private long rxBytes;
    private long txBytes;
    /**
     * Stored, not derived: setting rxBytes or txBytes leaves totalData unchanged, so whoever fills
     * the bean must set the sum as well.
     */
    private long totalData;
    /**
     * The three WiFi fields stay 0 when a query does not read WiFi.
     */
    private long rxWifiBytes;
    private long txWifiBytes;
    private long totalWifiData;

    public long getRxBytes() {
        return rxBytes;
    }

    public void setRxBytes(long rxBytes) {
        this.rxBytes = rxBytes;
    }

    public long getTxBytes() {
        return txBytes;
    }

    public void setTxBytes(long txBytes) {
        this.txBytes = txBytes;
    }

    public long getTotalData() {
        return totalData;
    }

    public void setTotalData(long totalData) {
        this.totalData = totalData;
    }

    public long getRxWifiBytes() {
        return rxWifiBytes;
    }

    public void setRxWifiBytes(long rxWifiBytes) {
        this.rxWifiBytes = rxWifiBytes;
    }

    public long getTxWifiBytes() {
        return txWifiBytes;
    }

    public void setTxWifiBytes(long txWifiBytes) {
        this.txWifiBytes = txWifiBytes;
    }

    public long getTotalWifiData() {
        return totalWifiData;
    }

    public void setTotalWifiData(long totalWifiData) {
        this.totalWifiData = totalWifiData;
    }
}
