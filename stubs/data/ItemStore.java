// Stand-in for the ad SDK's item store: a named, labelled list of entries (name, weight) with a
// ready flag.
package data;

import java.util.ArrayList;
import java.util.List;

public final class ItemStore {
    private final String name;
    private final String label;
    private final boolean ready;
    private final List<String> itemNames = new ArrayList<>();
    private final List<Integer> weights = new ArrayList<>();

    public ItemStore(String name, String label, boolean ready) {
        this.name = name;
        this.label = label;
        this.ready = ready;
    }

    public void addItem(String itemName, int weight) {
        itemNames.add(itemName);
        weights.add(weight);
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public boolean isReady() {
        return ready;
    }

    public int getCount() {
        return itemNames.size();
    }

    public String getItemName(int index) {
        return itemNames.get(index);
    }

    public int getWeight(int index) {
        return weights.get(index);
    }
}
