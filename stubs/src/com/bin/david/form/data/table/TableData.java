// Stand-in for SmartTable (com.bin.david.form): TableData, written from the app's callers.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.Arrays;
import java.util.List;

/** What a SmartTable shows: a title, the row objects and the columns. */
public class TableData<T> {
    private final String tableName;
    private final List<T> rows;
    private final List<Column> columns;

    public TableData(String tableName, List<T> rows, Column... columns) {
        this.tableName = tableName;
        this.rows = rows;
        this.columns = Arrays.asList(columns);
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return rows;
    }

    public List<Column> getColumns() {
        return columns;
    }
}
