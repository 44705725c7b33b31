/*
 * Stand-in for the NGA ad SDK's insert ad listener (the SDK is not served).
 */
package cn.sirius.nga.properties;

public interface NGAInsertListener extends NGAdListener {
}
