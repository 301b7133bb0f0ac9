// Stand-in replacement of the unserved BlurView library (written from this project's callers):
// the blur BlurView would apply.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
