// Stand-in for the review dialog's answer callback.
package o0;

public interface t_2 {
    void a(int choice);
}
