/*
 * Declares reading, clearing and inserting stored VpElem rows.
 */
package app.db;

import java.util.ArrayList;

import top.zenrazo.proxy.entity.VpElem;

public interface VpElemDao {
    ArrayList getAll();
    void deleteAll();
    void insert(VpElem elem);
}
