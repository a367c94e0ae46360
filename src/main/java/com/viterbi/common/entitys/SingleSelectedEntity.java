package com.viterbi.common.entitys;

/**
 * One choice of a SingleSelectedPop: the key is shown and compared, the value carried along.
 */
public class SingleSelectedEntity {
    private final String key;
    /**
     * value has no getter here; it is only stored.
     */
    private final String value;

    public SingleSelectedEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }
}
