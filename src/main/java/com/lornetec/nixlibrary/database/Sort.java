/*
 * Builds an SQL ORDER BY string from comma-joined field and direction pairs.
 */
package com.lornetec.nixlibrary.database;

public class Sort {

    private final StringBuilder clause = new StringBuilder();

    public void add(String order, String filed, String... filedOther) {
        clause.append(", ").append(filed).append(order);
        for (String other : filedOther == null ? new String[0] : filedOther) {
            clause.append(", ").append(other).append(order);
        }
    }

    @Override
    public String toString() {
        // Drops the ", " written before the first field, so at least one add must come first.
        return clause.substring(2);
    }
}
