/*
 * Shared supertype for order-list entries, each answering one int view type.
 */
package com.bravozo.base.api.models;

/**
 * An item that can appear in an order list; the view type picks its row layout.
 */
public interface OrderItemBaseModel {
    int getOrderItemViewType();
}
