// Stand-in for the card-payment SDK (jp.cafis.sppay.sdk), because the registry does not serve it.
package jp.cafis.sppay.sdk.dto;

/** Request data of one SDK call; each API hands out its own through getDto(). */
public abstract class CSPDtoBase {
}
