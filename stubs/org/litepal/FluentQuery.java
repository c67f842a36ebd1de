package org.litepal;

import org.litepal.crud.async.FindMultiExecutor;

/** Stand-in for LitePal's fluent query (library not served): columns, where, order, limit, offset. */
public class FluentQuery {
    String[] columns;
    String[] conditions;
    String orderBy;
    int limit = -1;
    int offset = -1;

    public FluentQuery select(String... columns) {
        this.columns = columns != null && columns.length > 0 ? columns : null;
        return this;
    }

    /** conditions[0] is the where clause with ? placeholders, the rest fill them in order. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public FluentQuery limit(int limit) {
        this.limit = limit;
        return this;
    }

    public FluentQuery offset(int offset) {
        this.offset = offset;
        return this;
    }

    public <T> FindMultiExecutor<T> findAsync(Class<T> modelClass) {
        return new FindMultiExecutor<>(() -> LitePal.find(modelClass, this));
    }
}
