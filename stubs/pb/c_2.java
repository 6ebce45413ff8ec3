// Stand-in for play-services-tasks OnCompleteListener (R8-renamed SDK internal).
package pb;

public interface c_2 {
    void j(o_2 task);
}
