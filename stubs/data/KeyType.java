// Stand-in for the ad SDK's key kinds: the type part of a z_2 key; two kinds so keys can differ
// by type.
package data;

public enum KeyType {
    ITEM,
    GROUP
}
