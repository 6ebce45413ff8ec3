// Stand-in for an unidentified R8-merged internal ViewHolder (not served).
package app.tasks;

public class ViewHolder {
    public Object config;
}
