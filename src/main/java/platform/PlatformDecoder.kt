package platform

/** Decodes images with the platform's decoder. */
interface PlatformDecoder
