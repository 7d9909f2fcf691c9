package net.quabetra.pojo;

/**
 * A bill or flow row: a payment with the member's and the shop's names beside it. Same fields as
 * net.quabetra.model.PaymentsRecord.
 */
public class PaymentReord extends net.quabetra.model.PaymentsRecord {
}
