// Stand-in for a play-services client options type (R8-renamed SDK internal).
package qb;

public class k_2 {
}
