package whatsapp;

/**
 * The screen that shows the WhatsApp groups (MCLWhatsAppDisplayFragment); the group check click
 * (GarbageClickListener kind 1) reaches its view model through it.
 */
public interface GroupSelectionListener {
}
