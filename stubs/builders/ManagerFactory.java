// Stand-in for Glide RequestManagerRetriever.RequestManagerFactory (R8-renamed internal).
package builders;

public class ManagerFactory {
}
