// Stand-in: a foundation-layout value that R8 left in app/ui5/ScreenContent case 1 (read from the captures and handed to t.q_2); no caller builds case 1, so this only compiles.
package y

class z_2
