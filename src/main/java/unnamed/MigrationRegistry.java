/*
 * Wraps a LinkedHashMap whose contents depend on the kind byte: migrations keyed by start and then
 * end version, header names mapped to value lists, or plain keys listed by toString for kind 0.
 * Kind 1 makes the map access-ordered, and the HeaderSet constructor fixes kind 2. addMigration
 * and setCacheControl write different value types into this one map, each casting what it reads
 * back.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class MigrationRegistry
{

    public final byte kind;
    public final LinkedHashMap entries;

    public MigrationRegistry(byte kind)
    {
        this.kind = kind;
        switch (kind)
        {
            case 1:
                // access-ordered map
                entries = new LinkedHashMap(0, 0.75F, true);
                return;
            case 3:
                entries = new LinkedHashMap();
                return;
            default:
                entries = new LinkedHashMap();
                return;
        }
    }

    public MigrationRegistry(HeaderSet headerSet)
    {
        kind = 2;
        entries = new LinkedHashMap();
        // Each header key is copied in the source map's iteration order, with its collection
        // turned into a list by CollectionUtils.copyToList.
        for (Iterator iterator = headerSet.map.entrySet().iterator(); iterator.hasNext();)
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            entries.put(entry.getKey(), CollectionUtils.copyToList((Collection)entry.getValue()));
        }

    }

    public void addMigration(SchemaMigration migration)
    {
        byte byte0 = migration.startVersion;
        byte byte1 = migration.endVersion;
        // The start version keys an inner TreeMap made on first use, keeping end versions sorted;
        // e.g. migrations 1→2 and 1→3 share the TreeMap under key 1.
        TreeMap treemap1 = (TreeMap)entries.get(Integer.valueOf(byte0));
        TreeMap treemap = treemap1;
        if (treemap1 == null)
        {
            treemap = new TreeMap();
            entries.put(Integer.valueOf(byte0), treemap);
        }
        // A second migration with the same start and end replaces the first, after a warning under
        // the ROOM tag.
        if (treemap.containsKey(Integer.valueOf(byte1)))
        {
            StringBuilder stringbuilder = new StringBuilder("Overriding migration ");
            stringbuilder.append(treemap.get(Integer.valueOf(byte1)));
            stringbuilder.append(" with ");
            stringbuilder.append(migration);
            Log.w("ROOM", stringbuilder.toString());
        }
        treemap.put(Integer.valueOf(byte1), migration);
    }

    public void setCacheControl(String s)
    {
        // The name is lowercased with Locale.ROOT so the key does not depend on the default
        // locale, and any earlier list is replaced by one holding just s.
        String s1 = "Cache-Control".toLowerCase(Locale.ROOT);
        ArrayList list = Errors2.arrayListOf(new String[] {
            s
        });
        entries.put(s1, list);
    }

    @Override
    public String toString()
    {
        switch (kind)
        {
            case 0:
            {
                // Kind 0 prints the simple class name, or ViewModelStore when it is null, then
                // '@', the hash code in hex and the key set, e.g. ViewModelStore@1a2b(keys=[a,
                // b]); other kinds use Object.toString.
                String s = TypeNames.of(MigrationRegistry.class).simpleName();
                String s1 = s;
                if (s == null)
                {
                    s1 = "ViewModelStore";
                }
                StringBuilder stringbuilder = new StringBuilder();
                stringbuilder.append(s1);
                stringbuilder.append('@');
                int i = hashCode();
                NumberChecks.checkRadix(16);
                String hex = Integer.toString(i, 16);
                stringbuilder.append(hex);
                stringbuilder.append("(keys=");
                Set set = CollectionUtils.toSet((Iterable) entries.keySet());
                stringbuilder.append(set);
                stringbuilder.append(')');
                return stringbuilder.toString();
            }
            default:
                return super.toString();
        }
    }
}
