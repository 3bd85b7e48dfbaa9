// Stand-in for the Google Mobile Ads SDK's callback that receives an ad error parcel.
package app.ads2;

public interface ResponseVisitor {
    void visit(ResponseInfoParcelable response);
}
