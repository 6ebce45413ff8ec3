// Stand-in for the Google Play services base/tasks internal ViewHolder (not served).
package app.tasks;

public class ViewHolder {
    public static Object config;
}
